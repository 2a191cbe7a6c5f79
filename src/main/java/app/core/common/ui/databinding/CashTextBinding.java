package app.core.common.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CashTextBinding extends PlainLayoutBinding {
    public CashTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
