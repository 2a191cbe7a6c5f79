/*
 * Shows a home-list section as a full-width frame that hosts ad content. onCreateViewHolder builds
 * the frame in code, and each holder wraps it in one GroupHost. convert keeps whatever AdLoader
 * returns on the section itself, so a later bind of the same section attaches that object to the
 * new holder's host instead of resolving again.
 */
package app.fontscale.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.media.model.SingleConsumer
import app.ads.loader.AdLoader
import app.ad.banner.model.AdEvent
import app.ad.slot.model.AdSlot2
import app.ad.hostimpl.GroupHost
import app.ad.hostimpl.HostFactory
import app.fragment.bridge.ViewResourceIds
import app.feature.home.model.HomeSection
import app.multitype.ItemBinder
import app.util.text.crypto.strings.StringDecoder
import androidx.lifecycle.LifecycleOwner

class ContainerDelegate(
    private val lifecycleOwner: LifecycleOwner,
    private val consumer: SingleConsumer<AdEvent<AdSlot2>>
) : ItemBinder<HomeSection, ContainerDelegate.ContainerViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): ContainerViewHolder {
        // The root view is created in code rather than inflated, and every holder's root gets the
        // same view id.
        val root = FrameLayout(group.context)
        root.id = ViewResourceIds.iconId
        // Width fills the parent while height wraps its content, so the row grows or shrinks with
        // whatever is attached to the host.
        var frame = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        root.layoutParams = frame
        return ContainerViewHolder(root)
    }

    override fun convert(holder: ContainerViewHolder, item: HomeSection) {
        // Reuses the handler the section already has, else loads a new one
        val handler = item.sourceKind
        if (handler == null) {
            val slot = AdSlot2(item.name, lifecycleOwner, item.item)
            slot.parent = item.parent
            // Storing the result on the section is what makes the reuse branch below possible when
            // the row is recycled or scrolled back into view.
            item.sourceKind = AdLoader.instance().resolve(
                slot,
                holder.host,
                consumer
            )
        } else {
            handler.attach(holder.host)
        }
    }

    companion object Placeholder {
        // Decodes a string once when the class loads; the result is not kept
        init {
            StringDecoder.decryptString(byteArrayOf(), 45)
        }
    }

    class ContainerViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        private val layout: FrameLayout = root as FrameLayout
        /**
         * Created once per holder, so every bind of this holder targets the same host.
         */
        val host: GroupHost = HostFactory.forGroup(layout)

    }

}
