/*
 * Holds one chat message row for a data-bound list, combining fixed constructor values with
 * observable holders that views can watch. The init block ties selected to readState, so any later
 * value pushed into readState updates selected with no further call. equals, hashCode and toString
 * use the same nine constructor values and skip amount and the body-declared observables.
 */
package app.chat.message

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.adapter.ext.listener.ListItem
import app.chat.ItemDefaults
import app.chat.ItemDimens
import app.home.state.ItemLayouts
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.data.MsgType

// 项列表项数据类
data class MessageItem(
    val messageId: String = "",
    val title: String = StringDecoder2.decode(byteArrayOf(), 110),
    val content: String = "",
    private val date: String = "",
    val readState: ObservableInt = ObservableInt(0),
    val label: ObservableField<String> = ObservableField(StringDecoder2.decode(byteArrayOf(), 26)),
    val viewType: Int = 0,
    var type: String = MsgType.DEFAULT.type,
    val status: Int = ItemDefaults.status,
    /** What a taker got from an opened packet (its detail page's rows). */
    val amount: ObservableField<String> = ObservableField("")
) : ListItem {
    // 可观察字段直接初始化
    val subtitle = ObservableField("")
    /**
     * Not a constructor value, so copy() derives it again from readState and it plays no part in
     * equality.
     */
    val selected = ObservableBoolean(false)
    /** When a taker opened the packet (its detail page's rows). */
    val time = ObservableField("")
    /** The sender's head image, which Mappers.toPayload keeps in messageId. */
    val avatar: String get() = messageId

    // 其他字段
    val layoutId = ItemLayouts.messageLayout
    /**
     * These values are read from ItemDefaults once per item, when it is built.
     */
    val iconRes = ItemDefaults.iconRes
    val colorRes = ItemDefaults.colorRes
    val dividerRes = ItemDefaults.dividerRes
    val paddingRes = ItemDefaults.paddingRes
    init {
        // Seeds the flag first, since the callback below only fires on later changes.
        selected.set(readState.get() == MsgReadState.CLICK.state)
        // 监听 readState 属性变化来自动更新 selected
        readState.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            // The callback stays registered as long as readState lives; copy() hands the same
            // ObservableInt to the new item unless one is passed, so both items' flags then follow
            // it.
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                selected.set(readState.get() == MsgReadState.CLICK.state)
            }
        })
    }

    // 动态计算的属性（非存储属性）
    val displayTitle: String
        get() = title + StringDecoder2.decode(byteArrayOf(), 204)

    fun getPaddingPx(context: Context): Int {
        // getDimension returns pixels as a float and toInt truncates, so 12.75 becomes 12.
        return context.resources.getDimension(ItemDimens.padding).toInt()
    }
    // 实现父接口方法
    override val itemType: Int get() = this.layoutId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageItem) return false
        // Because amount, subtitle, selected and time are left out, changing them never changes
        // equality.
        return messageId == other.messageId &&
                title == other.title &&
                content == other.content &&
                date == other.date &&
                readState == other.readState &&
                label == other.label &&
                viewType == other.viewType &&
                type == other.type &&
                status == other.status
    }

    override fun hashCode(): Int {
        var result = messageId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + readState.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + viewType
        result = 31 * result + type.hashCode()
        // Each step multiplies by 31 and Int overflow wraps silently; status is added last without
        // scaling, so two items differing only by status 0 versus 1 hash exactly one apart.
        result = 31 * result +
                status
        return result
    }

    override fun toString(): String {
        // readState and label are appended through their own toString.
        return StringDecoder.decode(byteArrayOf(), 219) + messageId +
                StringDecoder2.decode(byteArrayOf(), 13) + title +
                StringDecoder2.decode(byteArrayOf(), 177) + content +
                StringDecoder.decode(byteArrayOf(), 52) + date +
                StringDecoder2.decode(byteArrayOf(), 154) + readState +
                StringDecoder.decode(byteArrayOf(), 218) + label +
                StringDecoder2.decode(byteArrayOf(), 19) + viewType +
                StringDecoder.decode(byteArrayOf(), 107) + type +
                StringDecoder2.decode(byteArrayOf(), 117) + status +
                StringDecoder.decode(byteArrayOf(), 31)
    }

}
