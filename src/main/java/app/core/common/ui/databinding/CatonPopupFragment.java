package app.core.common.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CatonPopupFragment extends PlainLayoutBinding {
    public CatonPopupFragment(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
