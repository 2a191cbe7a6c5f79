/*
 * Abstract data binding base for a layout with a title, a container and two image views. The
 * constructor receives these views but stores none of them as fields.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBinding extends ViewDataBinding {

    public FragmentBinding(Object bindingComponent, View root, int localFieldCount,
                           AppCompatTextView titleView,
                           FrameLayout container,
                           AppCompatImageView actionView,
                           AppCompatImageView closeView) {
        super(bindingComponent, root, localFieldCount);
    }
}
