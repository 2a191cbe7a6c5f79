/*
 * An abstract holder for an image-and-two-text layout under a ConstraintLayout root. The
 * constructor stores the views a subclass finds and hands in.
 */
package app.ui.binding.panel;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextLayoutBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final FontScaleTextView textView1;
    public final FontScaleTextView textView2;

    /**
     * textView1 takes textText2 and textView2 takes subtitleText. Callers must therefore pass the
     * main text before the image and the subtitle after it.
     */
    public ImageTextLayoutBinding(Object bindingComponent, View root, int localFieldCount, FontScaleTextView textText2, ImageView imageView2, FontScaleTextView subtitleText, ConstraintLayout rootLayout2) {
        super(bindingComponent, root, localFieldCount);
        this.textView1 = textText2;
        this.imageView = imageView2;
        this.textView2 = subtitleText;
        this.rootLayout = rootLayout2;
    }
}
