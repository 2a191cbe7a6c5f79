/*
 * Exposes the button, frame, image and two text views of the frame-action layout as final fields.
 * Instances come either from a subclass passing already found views to the constructor, or from
 * the static inflate methods, which inflate LayoutIds.frameAction and cast the binding the
 * framework produces.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.main.LayoutIds;
import androidx.databinding.DataBindingUtil;

public abstract class FrameActionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Views are matched by position: the first image view becomes imageView, the second text view
     * titleText and the fifth subtitle, so reordering parameters of the same type still compiles
     * but wires the wrong widgets.
     */
    public FrameActionBinding(Object obj, View view, int i, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        super(obj, view, i);
        this.button = appCompatButton;
        this.frame = frameLayout;
        this.imageView = appCompatImageView;
        this.titleText = appCompatTextView2;
        this.subtitle = appCompatTextView5;
    }

    /**
     * Casts the framework's binding for LayoutIds.frameAction; obj is the DataBindingComponent
     * handed to binding adapters, and z decides whether the view is attached to viewGroup.
     */
    @Deprecated
    @NonNull
    public static FrameActionBinding inflateInternal(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FrameActionBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.frameAction, viewGroup, z, obj);
    }

    /**
     * Delegates with DataBindingUtil's default component as obj.
     */
    public static FrameActionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateInternal(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
