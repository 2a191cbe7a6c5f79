/*
 * A binding with neither views found by id nor variables. It holds the root through
 * PlainLayoutBinding.
 */
package app.home.ui.state.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.common.ui.databinding.PlainLayoutBinding;

/**
 * The chat mapper's binding of ItemLayouts.LAYOUT_7: no file names its views or variables, so it
 * holds only the root.
 */
public class LayoutBinding8 extends PlainLayoutBinding {

    /**
     * The nullable component and the non-null root go straight to the superclass constructor.
     */
    public LayoutBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
