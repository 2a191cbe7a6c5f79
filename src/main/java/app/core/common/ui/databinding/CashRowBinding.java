package app.core.common.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CashRowBinding extends PlainLayoutBinding {
    public CashRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
