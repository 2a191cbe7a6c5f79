/*
 * Lets code written against the name DimenUtil reach the DensityUtil object.
 */
package app.util

typealias DimenUtil = app.util.DensityUtil
