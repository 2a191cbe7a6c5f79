package app.core.common.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CashAmountBinding extends PlainLayoutBinding {
    public CashAmountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
