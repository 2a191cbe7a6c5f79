/*
 * Abstract binding for LayoutRes.layoutFragmentRedpack that exposes its image view and offers
 * inflate helpers. The three-argument inflate supplies DataBindingUtil's default component and
 * calls the four-argument one. That one hands inflation and binding creation to
 * ViewDataBinding.inflateInternal.
 */
package app.ui.databinding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.resources.LayoutRes;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView imageView;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView imageView, TextView textView) {
        // The textView argument has no field here; only imageView is exposed.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @Deprecated
    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup root,
                                           boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.layoutFragmentRedpack, root, attachToRoot,
                component);
    }

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup root,
                                           boolean attachToRoot) {
        return ImageTextBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
