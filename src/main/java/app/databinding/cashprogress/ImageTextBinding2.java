package app.databinding.cashprogress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * This class holds no view fields at all.
 */
public abstract class ImageTextBinding2 extends ViewDataBinding {

    /**
     * This constructor does not set view tags and therefore should not be used in binding adapters
     * that handle the views' tags.
     */
    public ImageTextBinding2(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView countDown
            , androidx.appcompat.widget.AppCompatImageView imageClose, androidx.appcompat.widget.AppCompatTextView text
            , androidx.appcompat.widget.AppCompatButton view) {
        // All four view arguments are dropped; only the component, root and field count are passed
        // on.
        super(bindingComponent, root, localFieldCount
        );
    }
}
