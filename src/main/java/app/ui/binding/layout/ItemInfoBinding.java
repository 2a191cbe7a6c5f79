/*
 * Abstract data-binding base that keeps typed references to a layout's views: two text views, two
 * image views and the root ConstraintLayout. Each goes into a final field from its constructor
 * argument after the superclass is set up, with rootView stored as rootLayout and the last image
 * argument, imageView2, as actionIcon.
 */
package app.ui.binding.layout;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView actionIcon;
    public ItemInfoBinding(Object bindingComponent, View componentView, int componentId, AppCompatImageView arrowIcon, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView iconView, ConstraintLayout rootView, AppCompatImageView imageView2) {
        super(bindingComponent, componentView, componentId);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.rootLayout = rootView;
        this.actionIcon = imageView2;
    }

}
