/*
 * A binding with no views, fields or variables: the constructor passes 0 observable fields and
 * tags the root, and each override is a fixed no-op, with setVariable returning false for any id.
 */
package app.ad.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a running/sign layout that the mapper names but that no code inflates or reads: it
 * binds no views and no variables, only its root.
 */
public class RedpackDialogBinding extends ViewDataBinding {

    public RedpackDialogBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // Clearing the root's tag first leaves it free for setRootTag, which marks the view as
        // belonging to this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }
}
