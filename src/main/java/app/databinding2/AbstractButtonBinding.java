/*
 * Abstract ViewDataBinding base whose constructor forwards the component, root view and int to the
 * ViewDataBinding constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonBinding extends ViewDataBinding {
    public AbstractButtonBinding(Object obj, View view, int i, Button button) {
        super(obj, view, i);
    }
}
