/*
 * Lets code written against the name DensityUtils reach the DensityUtil object.
 */
package app.util

typealias DensityUtils = app.util.DensityUtil
