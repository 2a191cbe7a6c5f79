/*
 * Declares the abstract binding for the lottery dialog and keeps its title and the image that
 * closes it. StatusCardBinding is the concrete subclass in this document, and inflate builds one
 * from the layout id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core.modules.mine.LayoutIds;

/**
 * Base of the red-envelope lottery dialog's binding: its title and the image that closes it.
 */
public abstract class ImageCardBinding extends ViewDataBinding {
    public final AppCompatImageView leftImage;
    public final AppCompatTextView titleText;

    /**
     * The image comes before the title; StatusCardBinding passes slot 2 and then slot 1 to match
     * that order.
     */
    public ImageCardBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView leftImage, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.titleText = titleText;
    }

    /**
     * Inflates the lottery dialog layout; the cast holds only if the mapper for that id returns a
     * subclass.
     */
    public static ImageCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ImageCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.redEnvelopeLotteryDialog,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
