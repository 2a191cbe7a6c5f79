/*
 * Holds one media entry's display fields and optional nested entries as a mutable data class. Its
 * hand-written equals and hashCode cover the same eight properties, so equal items hash alike,
 * while toString prints only some of them.
 */
package app.media.model

import android.graphics.drawable.Drawable
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

data class Item(
        var type:Int?=1,
        var title:String="",
        var subtitle:String="",
        var icon:Drawable?=null,
        var size:Long=0,
        var extra:Extra?=null,
        var items:List<MediaEntry>?=null,
        var position:Int=-1
        ){


    override fun toString(): String {

        // Prints type, title, subtitle, size and the item count, which shows as null when items is
        // null; icon, extra and position are left out.
        return StringDecoder2.decryptString(byteArrayOf(), 250)+ type + StringDecoder2.decryptString(byteArrayOf(), 19) + title +StringDecoder2.decryptString(byteArrayOf(), 168) + subtitle +StringDecoder2.decryptString(byteArrayOf(), 185) + size + StringDecoder.decryptString(byteArrayOf(), 77) + items?.size

    }
    override fun equals(other: Any?): Boolean {
        // Same instance needs no field checks.
        if (this===other)return true
        return when (other){

            is Item->{
                // Inside with(other) bare names refer to other, so this@Item is needed to reach
                // the receiver being compared.
                with(other)
                {
                    type==this@Item.type&&title==this@Item.title
                            &&subtitle==this@Item.subtitle
            &&icon==this@Item.icon&&size==this@Item.size
            &&extra==this@Item.extra&&items==this@Item.items
                            &&position==this@Item.position
                }

            }
            else->false
        }
    }

    /**
     * Every field is a var and feeds the hash, so changing one while the item is a HashMap key or
     * HashSet member leaves it in the wrong bucket.
     */
    override fun hashCode(): Int {
        // type is nullable; hashCode on a null Int? gives 0.
        var result = type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + size.hashCode()
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + position
        return result
    }
}
