package app.core.common.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemBarBinding extends PlainLayoutBinding {
    public ItemBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
