package app.core.common.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CashPageBinding extends PlainLayoutBinding {
    public CashPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
