/*
 * Declares the toolbar's three view fields for a generated subclass to fill. The subclass passes
 * in the views it mapped, and they stay fixed for the life of the binding.
 */
package app.databinding.cashprogress;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;

/** Binding of the header toolbar: a left (back) icon and the user wallet on a container. */
public abstract class HeaderToolbarBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final AppCompatImageView leftView;
    public final CommonUserWalletView userWalletView;

    /**
     * The views arrive in the order container, left icon, wallet. localFieldCount goes straight to
     * the library base.
     */
    protected HeaderToolbarBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout container, AppCompatImageView leftView, CommonUserWalletView userWalletView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.leftView = leftView;
        this.userWalletView = userWalletView;
    }
}
