package app.core.modules.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.core.common.ui.databinding.PlainLayoutBinding;

public class SuspenseViewBinding extends PlainLayoutBinding {
    public SuspenseViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
