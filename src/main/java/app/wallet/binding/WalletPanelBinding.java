/*
 * Abstract binding base whose constructor accepts a frame layout, an inset view, a relative layout
 * and a wallet view, and passes the component, root and count to ViewDataBinding.
 */
package app.wallet.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.UserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class WalletPanelBinding extends ViewDataBinding {

    public WalletPanelBinding(Object obj, View view, int i, FrameLayout frameLayout, AutoInsetView autoInsetView, RelativeLayout relativeLayout, UserWalletView userWalletView) {
        super(obj, view, i);
    }

}
