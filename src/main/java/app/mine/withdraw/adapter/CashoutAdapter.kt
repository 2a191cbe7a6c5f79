/*
 * Multi-type list adapter over MineEntity rows. It registers layouts for item types 1 and 10 and
 * makes ViewIds.selectIcon report child clicks. convert binds only type 1: the icon shows the
 * checked or unchecked drawable according to isSel, and the title shows data.
 */
package app.mine.withdraw.adapter

import app.adapter.base.quick.ext.ExtAdapter
import app.mine.model.MineEntity
import app.mine.withdraw.CatonPopupScenes
import app.mine.withdraw.DrawableIds
import app.mine.withdraw.ViewIds
import app.ui.binding.ImageTextCardBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class CashoutAdapter : ExtAdapter<MineEntity, BaseDataBindingHolder<*>>() {

    init {
        addItemType(1, CatonPopupScenes.layout1)
        addItemType(10, CatonPopupScenes.layout10)

        addChildClickViewIds(ViewIds.selectIcon)
    }

    override fun convert(holder: BaseDataBindingHolder<*>, item: MineEntity) {
        when (item.itemType) {
            1 -> {
                val binding = holder.dataBinding
                if (item.isSel) {
                    (binding as? ImageTextCardBinding)?.icon?.setImageResource(DrawableIds.checkedIcon)
                } else {
                    (binding as? ImageTextCardBinding)?.icon?.setImageResource(DrawableIds.uncheckedIcon)
                }
                (binding as? ImageTextCardBinding)?.title?.text = (item.data ?: "20").toString()
            }
        }
    }
}
