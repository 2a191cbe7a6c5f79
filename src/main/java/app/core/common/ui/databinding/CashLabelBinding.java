package app.core.common.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CashLabelBinding extends PlainLayoutBinding {
    public CashLabelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
