/*
 * Makes app.util.DensityUtil reachable in this package under the same name.
 */
package app.util.dimen

typealias DensityUtil = app.util.DensityUtil
