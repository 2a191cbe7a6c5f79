/*
 * Lets this package use app.util.DensityUtil under the name DensityUtils.
 */
package app.common.ui.unit

typealias DensityUtils = app.util.DensityUtil
