package app.core.common.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ProgressBarBinding extends PlainLayoutBinding {
    public ProgressBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
