/*
 * Abstract binding base for a wallet layout. Its constructor takes an inset view, a root layout, a
 * title and a wallet view in that order, forwards only the component, root and field count to
 * ViewDataBinding, and defines no view fields.
 */
package app.ui.databinding11;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.UserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class WalletBaseBinding extends ViewDataBinding {
    public WalletBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AutoInsetView autoWallet, ConstraintLayout rootLayout, AppCompatTextView titleText,
                             UserWalletView walletView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
