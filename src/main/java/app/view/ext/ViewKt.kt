/*
 * Detaches a view from its parent ViewGroup and reports whether it did. A JVM-named top-level
 * wrapper serves Java callers.
 */
package app.view.ext

import android.view.View
import android.view.ViewGroup

/**
 * 从[ViewParent]中移除
 * @return 是否移除成功
 */
fun View.removeFromParent(): Boolean {
    // Returns false when the parent is null or is not a ViewGroup.
    val parent = parent as? ViewGroup ?: return false
    parent.removeView(this)
    return true
}

@JvmName("removeViewFromParent")
fun removeFromParent(view: View): Boolean = view.removeFromParent()
