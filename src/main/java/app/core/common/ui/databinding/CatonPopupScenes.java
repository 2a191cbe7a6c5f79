package app.core.common.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CatonPopupScenes extends PlainLayoutBinding {
    public CatonPopupScenes(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
