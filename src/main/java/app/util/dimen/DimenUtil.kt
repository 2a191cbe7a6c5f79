/*
 * Gives app.util.DensityUtil a second name, DimenUtil, in this package.
 */
package app.util.dimen

typealias DimenUtil = app.util.DensityUtil
