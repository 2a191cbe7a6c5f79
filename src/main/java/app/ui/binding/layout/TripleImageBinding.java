/*
 * Abstract binding for an image-and-text layout that keeps two image views and one text view in
 * final fields. The inflate pair inflates LayoutIds.itemInfoLayout via
 * ViewDataBinding.inflateInternal and casts the result; the three-argument form supplies
 * DataBindingUtil's default component.
 */
package app.ui.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.res.ids3.LayoutIds;

public abstract class TripleImageBinding extends ViewDataBinding {

    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final AppCompatTextView textOne;

    @Deprecated
    public static TripleImageBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent,Object bindingComponent) {
        // A ClassCastException follows if the binding built for this layout is not a
        // TripleImageBinding.
        return (TripleImageBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.itemInfoLayout, parent, attachToParent,bindingComponent);
    }

    public static TripleImageBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return inflate(layoutInflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public TripleImageBinding(Object bindingComponent, View componentView, int componentId, AppCompatImageView imageView, AppCompatImageView textView, AppCompatImageView textView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(bindingComponent, componentView, componentId);
        this.imageOne = imageView;
        // imageTwo takes the second image argument, and textOne takes the first text argument.
        this.imageTwo = textView;
        this.textOne = appCompatTextView;
    }

}
