/*
 * Gives ImageTextBindingImpl a second public name; the constructor passes component and root
 * straight through, so both types bind alike.
 */
package app.ui.databinding11;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The running.common mapper's name for the image-text binding, which ImageTextBindingImpl implements. */
public class ImageTextBinding2 extends ImageTextBindingImpl {

    public ImageTextBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
