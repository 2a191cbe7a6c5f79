/*
 * Marker type for objects that provide ad views, such as BaseAdView.
 */
package app.ad.view.base

interface AdViewProvider
