/*
 * Abstract binding for the wallet layout that keeps five typed views, including the
 * LotteryFragmentBinding of an included layout. The static inflate methods build it from the
 * layout id DialogIds.layoutWallet through inflateInternal. The three-argument form supplies
 * DataBindingUtil's default component. setViewModel is left to the subclass.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

import app.countdown.viewmodel.CountdownViewModel;
import app.res.ids6.DialogIds;

public abstract class WalletFragmentBinding extends ViewDataBinding {

    public final AppCompatImageView container;

    public final LotteryFragmentBinding viewModelBinding;

    public final RelativeLayout contentLayout;

    public final NestedScrollView scrollView;

    public final CommonUserWalletView walletView;

    /**
     * Of the seven views passed in, insetView and bottomLayout are accepted but not stored.
     */
    public WalletFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatImageView container,
                                 LotteryFragmentBinding viewModelBinding,
                                 RelativeLayout contentLayout,
                                 AutoInsetView insetView,
                                 NestedScrollView scrollView,
                                 RelativeLayout bottomLayout,
                                 CommonUserWalletView walletView) {

        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.viewModelBinding = viewModelBinding;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.walletView = walletView;
    }

    @Deprecated
    public static WalletFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout under the given parent and returns the binding the
        // data binding library has for that layout id.
        return inflateInternal(inflater, DialogIds.layoutWallet, root, attachToRoot, component);
    }

    public static WalletFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form, passing the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each subclass decides what, if anything, the view model drives.
     */
    public abstract void setViewModel(CountdownViewModel viewModel);
}
