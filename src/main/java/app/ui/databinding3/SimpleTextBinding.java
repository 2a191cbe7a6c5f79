/*
 * Abstract data-binding holder whose constructor only passes its component, root view and local
 * field count to ViewDataBinding, keeping no view references.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {

    public SimpleTextBinding(Object localFieldId, View root, int localFieldCount, LinearLayoutCompat container,
          TextView tv) {
        super(localFieldId, root, localFieldCount);
    }

}
