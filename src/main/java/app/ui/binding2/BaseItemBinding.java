/*
 * Abstract base for bindings of the layout identified by LayoutIds.layoutId10. The static inflate
 * methods inflate that layout through ViewDataBinding.inflateInternal and cast the result, and the
 * constructor stores five of the views a subclass passes in as public final fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.LayoutIds;

public abstract class BaseItemBinding extends ViewDataBinding {

    public static BaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes bindingComponent straight to inflateInternal; the three-argument overload supplies
     * DataBindingUtil's default component here.
     */
    @Deprecated
    public static BaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (BaseItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutId10, root, attachToRoot, bindingComponent);
    }

    public final AppCompatButton actionButton;
    public final FrameLayout container;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * Fields are assigned by argument position, not by parameter name: iconImage gets the iconCard
     * argument, titleText gets titleCard, and subtitleText gets the final argument, which is named
     * titleText.
     */
    public BaseItemBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton actionButton, ConstraintLayout contentLayout
            , FrameLayout container
            , AppCompatImageView iconCard
            , AppCompatImageView icProgress
            , AppCompatTextView subtitleCard
            , AppCompatTextView titleCard
            , AppCompatTextView titleProgress
            , AppCompatTextView subtitleProgress
            , AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);

        this.actionButton = actionButton;

        this.container = container;

        this.iconImage = iconCard;

        this.titleText = titleCard;

        this.subtitleText = titleText;

    }
}
