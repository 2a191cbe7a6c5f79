/*
 * Groups a tag, an anchor view and two ordered lists of views into a value object. Its equality,
 * hash and text form all cover all four fields.
 */
package app.share.model

import android.view.View
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class ElementTargets(
        val tag: String,
        val anchor: View,
        val primaryViews: List<View>,
        val secondaryViews: List<View>
){
    /**
     * View does not override equals, so views compare by identity. Two targets match only when
     * they hold the same view objects in the same list positions.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ElementTargets) return false

        if (tag != o.tag) return false
        if (anchor != o.anchor) return false
        if (primaryViews != o.primaryViews) return false
        if (secondaryViews != o.secondaryViews) return false

        return true
    }

    /**
     * Uses a 31-multiplier hash over the same four fields that equals compares, so equal targets
     * hash equally. List hashes depend on order, so lists [a, b] and [b, a] give different
     * results.
     */
    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + anchor.hashCode()
        result = 31 * result + primaryViews.hashCode()
        result = 31 * result + secondaryViews.hashCode()
        return result
    }

    override fun toString(): String {
        return "${StringDecoder2.decryptString(byteArrayOf(),227)}$tag${StringDecoder.decryptString(byteArrayOf(),13)}$anchor${StringDecoder2.decryptString(byteArrayOf(),249)}$primaryViews${StringDecoder.decryptString(byteArrayOf(),58)}$secondaryViews)"
    }
}
