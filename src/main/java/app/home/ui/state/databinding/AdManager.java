/*
 * A root-only binding. Every view lookup and all rebind behaviour come from PlainLayoutBinding.
 */
package app.home.ui.state.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.common.ui.databinding.PlainLayoutBinding;

/**
 * The chat mapper's binding of ItemLayouts.LAYOUT_6: no file names its views or variables, so it
 * holds only the root.
 */
public class AdManager extends PlainLayoutBinding {

    /**
     * bindingComponent may be null and root must not be; both are passed on unchanged.
     */
    public AdManager(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
