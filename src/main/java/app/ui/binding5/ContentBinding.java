/*
 * Abstract binding base for a content area that stores an image view, two text views and the root
 * ConstraintLayout as public final fields; the fifth view argument, a text view, is accepted but
 * not kept.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * 绑定类：内容区域
 */
public abstract class ContentBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final ConstraintLayout rootLayout;

    /**
     * The fields are final and set only here, before any subclass constructor code runs.
     */
    public ContentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView, ConstraintLayout rootLayout, AppCompatTextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
    }
}
