/*
 * Carries the data for showing one ad. The click listener, size and view-finder properties are set
 * after construction and, being declared in the body, are left out of equals and hashCode.
 */
package app.ad.banner.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.media.model.TwoArgConsumer

data class AdDisplayInfo(
    val format: Int,
    val label: String,
    val placementId: String,
    val anchorView: View,
    val index: Int,
    val tags: List<String>?,
    val description: String,
    val targetUrl: String,
    val thumbnail: Bitmap?
) {
    companion object

    var clickListener: View.OnClickListener? = null
    var width: Int = 0
    var height: Int = 0
    var viewFinder: TwoArgConsumer<ViewGroup, List<View>>? = null
}
