package app.core.common.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CashButtonExtraBindingImpl extends PlainLayoutBinding {
    public CashButtonExtraBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
