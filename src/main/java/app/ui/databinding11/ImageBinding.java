/*
 * Abstract binding base for a layout with a single image view, exposed as the public final
 * imageView field set by the constructor; ImageOnlyBinding supplies that view from its root slot.
 */
package app.ui.databinding11;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;

    public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
