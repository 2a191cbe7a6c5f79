/*
 * Inflates a data-bound layout with an icon, a title and a subtitle tag into a FrameLayout, and
 * offers setters for each. The binding lives as long as the view and is unbound when the view is
 * detached.
 */
package app.main.tabs.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import app.wallet.binding.ImageTextBinding
import com.android.gfcctsdnm.twctsapple.R

/**
 * 自定义TabView
 */
class TabItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child while the view is
     * being built.
     */
    @JvmField
    val binding: ImageTextBinding = DataBindingUtil.inflate<ImageTextBinding>(
        LayoutInflater.from(context),
        R.layout.view_tb_custom,
        this,
        true
    )

    fun setIcon(@DrawableRes res: Int) {
        binding.iconView.setImageResource(res)
    }

    fun setTitle(title: CharSequence) {
        binding.titleView.text = title
    }

    fun showTag(){
        // The tag is only ever made visible; nothing in this class hides it again.
        binding.subtitleView.visibility = View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }
}
