/*
 * Keeps a withdraw tile's amount and remaining-count texts as final public fields set once by the
 * constructor; subclasses look the views up and pass them in that order.
 */
package app.ui.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base for a withdraw tile of the video "mine" page: its amount and its count of withdrawals left. */
public abstract class TextPairBinding extends ViewDataBinding {
    public final TextView withdrawAmountTv;
    public final TextView withdrawCountTv;

    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView withdrawAmountTv, TextView withdrawCountTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.withdrawAmountTv = withdrawAmountTv;
        this.withdrawCountTv = withdrawCountTv;
    }
}
