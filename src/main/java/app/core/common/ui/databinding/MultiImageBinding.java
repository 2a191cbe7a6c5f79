package app.core.common.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MultiImageBinding extends PlainLayoutBinding {
    public MultiImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
