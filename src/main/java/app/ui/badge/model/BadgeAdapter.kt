/*
 * Binds ToggleState items to image rows. An enabled item shows the active drawable with the image
 * enabled; any other item shows the closed drawable with the image disabled. The init block
 * registers the cover view for child clicks, so taps on it are reported to the adapter's child
 * click listener.
 */
package app.ui.badge.model

import android.view.View
import app.dialog.ui.Empty
import app.dialog.ui.Result2
import app.dialog.ui.Success
import app.ui.databinding11.ImageBinding
import app.ui.resources.DrawableRes
import app.ui.resources.IdRes
import app.ui.resources.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class BadgeAdapter
    : BaseQuickAdapter<ToggleState, BaseDataBindingHolder<ImageBinding>>(LayoutRes.layoutItemRedpackTitle){

    init {
        addChildClickViewIds(IdRes.idRedpackCover)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ImageBinding>,
        item: ToggleState
    ) {
        // Enabled items get the active image; everything else falls through to the closed image.
        val result: Result2<Unit> = if (item.enabled) {
            holder.dataBinding?.imageView?.setImageResource(DrawableRes.drawableRedpackBg)
            holder.dataBinding?.imageView?.isEnabled=true
            Success(Unit)
        } else {
            Empty
        }
        // The Empty branch must reset both the drawable and the enabled flag, because holders are
        // recycled. Without it, a row that last showed an enabled item would keep the active
        // image.
        when (result) {
            is Success -> result.data
            Empty -> {
                holder.dataBinding?.imageView?.setImageResource(DrawableRes.drawableRedpackClose)
                holder.dataBinding?.imageView?.isEnabled=false
            }
        }

    }

    override fun createBaseViewHolder(view: View): BaseDataBindingHolder<ImageBinding> =
        BaseDataBindingHolder<ImageBinding>(view)


}
