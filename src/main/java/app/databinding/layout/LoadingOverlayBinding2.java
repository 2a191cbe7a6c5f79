/*
 * Wraps a layout root in a binding without mapping any view, so code can hold the binding or find
 * it again by its root.
 */
package app.databinding.layout;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of a scenes layout whose views no code looks up: it holds just the root, and binds nothing. */
public class LoadingOverlayBinding2 extends ViewDataBinding {

    public LoadingOverlayBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Attaches this binding to the root so that DataBindingUtil.getBinding on that view
        // returns it. With no fields, nothing ever needs a rebind.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {}

    @Override
    public boolean hasPendingBindings() { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {}
}
