/*
 * Abstract data-binding base that declares no fields of its own; its constructor hands the
 * component, root view and observable-field count to ViewDataBinding.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageBinding extends ViewDataBinding {

    public ThreeImageBinding(Object component, View root, int fieldCount, AppCompatImageView firstImage,
                                AppCompatImageView secondImage, AppCompatImageView thirdImage) {
        super(component, root, fieldCount);
    }



}
