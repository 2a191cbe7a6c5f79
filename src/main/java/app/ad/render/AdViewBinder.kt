package app.ad.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.ad.banner.model.AdDisplayInfo
import app.image.request.view.target.ImageLoader

/**
 * Renders an ad's creative view and binds the ad assets from [AdDisplayInfo] into
 * the views its subclasses provide.
 *
 *  - **Render** — [createView] creates the creative view.
 *  - **Bind Assets** — [createView2] fills each view the subclass returns
 *    ([getContainer], [getHeaderView], [getSubtitleView], [getTitleView], [getIconView],
 *    [getLogoView]) with the matching ad data; the icon is loaded via [ImageLoader].
 *  - **React** — a click on [getRootView] is passed to [AdDisplayInfo.clickListener].
 *
 * Once the parent is attached to a window, the bound views are handed to the
 * ad's [AdDisplayInfo.viewFinder].
 */
abstract class AdViewBinder : ViewFactory {
    // ------------------------------------------------------------------
    // Creative rendering
    // ------------------------------------------------------------------

    /**
     * Creates the ad's creative view for [parent] and returns its root view.
     */
    abstract fun createView(context: Context, parent: ViewGroup, ad: AdDisplayInfo): View

    /**
     * Creative rendering. Delegates to [createView], then binds the ad assets into
     * the views provided by the subclass and wires the click on [getRootView]
     * back to [AdDisplayInfo.clickListener]. Returns the created root view.
     */
    override fun createView2(context: Context, parent: ViewGroup, ad: AdDisplayInfo): View? {
        val root = createView(context, parent, ad)
        val viewList: MutableList<View> = ArrayList()

        // Bind ad assets into the views the subclass provides.
        getContainer()?.apply {
            viewList.add(this)
            removeAllViews()
            (ad.anchorView.parent as? ViewGroup)?.removeAllViews()
            addView(ad.anchorView)
        }
        getHeaderView()?.apply {
            viewList.add(this)
            text = ad.placementId
        }
        getSubtitleView()?.apply {
            viewList.add(this)
            text = ad.description
        }
        getTitleView()?.apply {
            viewList.add(this)
            text = ad.label
        }
        (getIconView() as? ImageView)?.apply {
            viewList.add(this)
            ImageLoader.getInstance().loadSized(this, ad.targetUrl)
        }
        getLogoView()?.apply {
            viewList.add(this)
            val bitmap = ad.thumbnail
            if (bitmap != null && !bitmap.isRecycled) {
                visibility = View.VISIBLE
                setImageBitmap(bitmap)
            }
        }
        getRootView()?.setOnClickListener { ad.clickListener?.onClick(it) }

        if (ViewCompat.isAttachedToWindow(parent)) {
            ad.viewFinder?.accept(parent, viewList)
        } else {
            parent.addOnAttachStateChangeListener(
                AdAttachListener(parent, ad, parent, viewList),
            )
        }
        return root
    }

    class AdAttachListener(
        val view: View,
        val ad: AdDisplayInfo,
        val group: ViewGroup,
        val viewList: List<View>
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            this.view.removeOnAttachStateChangeListener(this)
            ad.viewFinder?.accept(group, viewList)
        }

        override fun onViewDetachedFromWindow(view: View) {
        }

    }

    open fun getRootView(): View? = null

    /** Resolved ad-data views the subclass wants populated; null entries are skipped. */
    open fun getTitleView(): TextView? = null
    open fun getSubtitleView(): TextView? = null
    open fun getHeaderView(): TextView? = null
    open fun getContainer(): ViewGroup? = null
    open fun getIconView(): View? = null
    open fun getLogoView(): ImageView? = null

    /** Further views a subclass exposes; the binding above leaves them to the subclass. */
    open fun getTitleLabel(): TextView? = null
    open fun getDescriptionView(): TextView? = null
    open fun getCounterView(): TextView? = null
    open fun getBodyView(): View? = null
    open fun getActionView(): View? = null
    open fun getCloseButton(): View? = null
    open fun getShareButton(): View? = null
    open fun getImageView(): ImageView? = null
    open fun getMediaView(): ImageView? = null
    open fun getCoverImage(): ImageView? = null
    open fun getBadgeView(): ImageView? = null
    open fun getContainerId(): Int = 0

    companion object
}
