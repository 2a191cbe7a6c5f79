/*
 * Lets code in app.util.screen name app.util.DensityUtil without importing it.
 */
package app.util.screen

typealias DensityUtil = app.util.DensityUtil
