/*
 * Lets this package use app.util.DensityUtil under the same name.
 */
package app.common.util

typealias DensityUtil = app.util.DensityUtil
