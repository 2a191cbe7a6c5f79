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
 *    ([containerView], [headlineView], [subtitleView], [titleView], [iconView],
 *    [logoView]) with the matching ad data; the icon is loaded via [ImageLoader].
 *  - **React** — a click on [rootView] is passed to [AdDisplayInfo.clickListener].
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
     * the views provided by the subclass and wires the click on [rootView]
     * back to [AdDisplayInfo.clickListener]. Returns the created root view.
     */
    override fun createView2(context: Context, parent: ViewGroup, ad: AdDisplayInfo): View? {
        val root = createView(context, parent, ad)
        val viewList: MutableList<View> = ArrayList()

        // Bind ad assets into the views the subclass provides.
        containerView?.apply {
            viewList.add(this)
            removeAllViews()
            (ad.anchorView.parent as? ViewGroup)?.removeAllViews()
            addView(ad.anchorView)
        }
        headlineView?.apply {
            viewList.add(this)
            text = ad.placementId
        }
        subtitleView?.apply {
            viewList.add(this)
            text = ad.description
        }
        titleView?.apply {
            viewList.add(this)
            text = ad.label
        }
        iconView?.apply {
            viewList.add(this)
            ImageLoader.Factory.instance.loadSized(this, ad.targetUrl)
        }
        logoView?.apply {
            viewList.add(this)
            val bitmap = ad.thumbnail
            if (bitmap != null && !bitmap.isRecycled) {
                visibility = View.VISIBLE
                setImageBitmap(bitmap)
            }
        }
        rootView?.setOnClickListener { ad.clickListener?.onClick(it) }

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

    open val rootView: View?
        get() = null

    /** Resolved ad-data views the subclass wants populated; null entries are skipped. */
    open val titleView: TextView?
        get() = null
    open val subtitleView: TextView?
        get() = null
    open val headlineView: TextView?
        get() = null
    open val containerView: ViewGroup?
        get() = null
    open val iconView: ImageView?
        get() = null
    open val logoView: ImageView?
        get() = null

    companion object
}
