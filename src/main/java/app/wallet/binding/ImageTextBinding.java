/*
 * Abstract binding base that stores an icon, a title and a subtitle view as public final fields
 * for subclasses and callers; DrawableTextBinding styles titleView in its executeBindings.
 */
package app.wallet.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public ImageTextBinding(Object obj, View view, int i, AppCompatImageView imageView, AppCompatTextView titleView, AppCompatTextView subView) {
        super(obj, view, i);
        this.iconView = imageView;
        this.titleView = titleView;
        this.subtitleView = subView;
    }
}
