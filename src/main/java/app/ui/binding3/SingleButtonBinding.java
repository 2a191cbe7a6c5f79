package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.ids2.LayoutIds;

/**
 * Base for bindings of LayoutIds.new_ten_sign_in_fragment_suc_tips. Only button is kept; the image view passed in is
 * not stored.
 */
public abstract class SingleButtonBinding extends ViewDataBinding {

    public final AppCompatButton button;

    public SingleButtonBinding(Object dataBindingComponent, View root, int arg3, AppCompatButton button, AppCompatImageView mipmap) {
        super(dataBindingComponent, root, arg3);
        this.button = button;
    }

    @Deprecated
    public static SingleButtonBinding inflateInternal(LayoutInflater arg1, ViewGroup arg2, boolean arg3, Object dataBindingComponent) {
        // The cast fails with ClassCastException if the binding created for this layout is of
        // another type.
        return (SingleButtonBinding) ViewDataBinding.inflateInternal(arg1, LayoutIds.new_ten_sign_in_fragment_suc_tips, arg2, arg3, dataBindingComponent);
    }

    public static SingleButtonBinding inflate(LayoutInflater arg1, ViewGroup arg2, boolean arg3) {
        // Same as above, using the default DataBindingComponent.
        return SingleButtonBinding.inflateInternal(arg1, arg2, arg3, DataBindingUtil.getDefaultComponent());
    }

    /** These layouts bind no variable through this path; setters are called directly. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
