package app.ui.databinding11;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.core.common.ui.databinding.PlainLayoutBinding;

/** The binding of the running.common module's gradient button layout: it declares no variables and binds no views. */
public class GradientButtonBinding extends PlainLayoutBinding {

    public GradientButtonBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
