package app.core.common.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HostBinding extends PlainLayoutBinding {
    public HostBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
