/*
 * Abstract base that holds three text views as public fields for a subclass to supply.
 */
package app.ui.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
    public final TextView leftText;

    public final TextView centerText;

    public final TextView rightText;

    public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView leftText
        , TextView centerText
        , TextView rightText
        ) {
        // ViewDataBinding is set up first, then the three views are assigned in the order given.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
    }
}
