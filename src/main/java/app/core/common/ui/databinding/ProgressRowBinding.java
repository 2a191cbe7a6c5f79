package app.core.common.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ProgressRowBinding extends PlainLayoutBinding {
    public ProgressRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
