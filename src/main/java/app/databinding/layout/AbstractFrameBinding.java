/*
 * Abstract binding base that holds three final view references, a FrameLayout, an ImageView and a
 * ConstraintLayout, for subclasses that pull them from a mapped bindings array. Its static inflate
 * methods build the binding from the layout LayoutResIds.layoutResId20. The three-argument form
 * fills in DataBindingUtil's default component and delegates to the four-argument form.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutResIds;

public abstract class AbstractFrameBinding extends ViewDataBinding {

    public final android.widget.FrameLayout frameRoot;
    public final android.widget.ImageView imageView;

    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

        /**
         * The views are stored once as finals. localFieldCount goes to ViewDataBinding as the
         * number of observed field slots, and FrameImageBinding passes 0.
         */
        public AbstractFrameBinding(Object bindingComponent,
                                       View root, int localFieldCount, android.widget.FrameLayout frameRoot
            , android.widget.ImageView imageView
            , androidx.constraintlayout.widget.ConstraintLayout constraintRoot) {
        super(bindingComponent, root, localFieldCount);
        this.frameRoot =  frameRoot;
        this.imageView =  imageView;
        this.constraintRoot =  constraintRoot;
    }

    public static app.databinding.layout.AbstractFrameBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.databinding.layout.AbstractFrameBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id decides which concrete binding inflateInternal builds, and the result is
        // cast to this base type.
        return (app.databinding.layout.AbstractFrameBinding) androidx.databinding.ViewDataBinding.<app.databinding.layout.AbstractFrameBinding>inflateInternal(inflater, LayoutResIds.layoutResId20, root, attachToRoot, bindingComponent);
    }
}
