/*
 * Lets code in app.storage use app.util.DensityUtil under this package's name.
 */
package app.storage

typealias DensityUtil = app.util.DensityUtil
