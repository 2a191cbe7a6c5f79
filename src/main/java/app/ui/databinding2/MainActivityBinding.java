/*
 * Gives the main layout a binding type of its own; the constructor forwards component and root to
 * PlainLayoutBinding, which does the rest.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.core.common.ui.databinding.PlainLayoutBinding;

/**
 * The kits mapper's binding of MainIds.mainLayout, a layout with no variables and no bound views.
 */
public class MainActivityBinding extends PlainLayoutBinding {

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
