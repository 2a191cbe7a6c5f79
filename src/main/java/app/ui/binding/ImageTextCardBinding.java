/*
 * Holds the icon, title and container views of an image-and-text card as final fields; the class
 * is abstract with no inflate helper, so instances come only from subclass constructors.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextCardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Parameter order fixes which widget lands in which field: the first image view and first text
     * view become icon and title.
     */
    public ImageTextCardBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.icon = appCompatImageView;
        this.title = appCompatTextView;
        this.container = constraintLayout;
    }
}
