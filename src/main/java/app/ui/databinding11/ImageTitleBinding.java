/*
 * Gives the image title layout its own binding type; the constructor hands component and root
 * unchanged to PlainLayoutBinding, which supplies all behaviour.
 */
package app.ui.databinding11;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.core.common.ui.databinding.PlainLayoutBinding;

/** The binding of the running.common module's image title layout: it declares no variables and binds no views. */
public class ImageTitleBinding extends PlainLayoutBinding {

    public ImageTitleBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
