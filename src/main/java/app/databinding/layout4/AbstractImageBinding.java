/*
 * Abstract data-binding base that ImageBinding extends; its constructor takes three image views
 * and passes only the component, root and local field count to ViewDataBinding.
 */
package app.databinding.layout4;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {

    public AbstractImageBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageCenter, ImageView imageLeft, ImageView imageRight) {
        super(bindingComponent, root, localFieldCount);
    }
}
