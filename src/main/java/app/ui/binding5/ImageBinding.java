/*
 * Abstract binding base for a single-image layout; the constructor forwards component, root and
 * field count and does not keep the image view.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * 绑定类：图片区域
 */
public abstract class ImageBinding extends ViewDataBinding {
    public ImageBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView coverImage) {
        super(bindingComponent, root, localFieldCount);
    }
}
