/*
 * Sets a view's background to the Drawable that the source's load() returns; @JvmStatic lets Java
 * call it statically.
 */
package app.databinding.cashprogress

import android.view.View
import com.mc.cpyr.lib_common.databinding.DrawableLoader

object DrawableBinder {
    // 用加载器给出的 Drawable 作为 View 的背景
    @JvmStatic
    fun applyBackground(view: View, model: DrawableLoader.Source) {
        view.background = model.load()
    }
}
