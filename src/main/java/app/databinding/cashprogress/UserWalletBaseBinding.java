/*
 * Base for the wallet page binding. It rejects every variable id and keeps no view fields.
 */
package app.databinding.cashprogress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of UserWalletBinding; the mapper of com.mc.cpyr.lib_common builds it. Only the root is used. */
public abstract class UserWalletBaseBinding extends ViewDataBinding {

    /**
     * The four views are accepted to match the caller's argument list but are not stored. A
     * subclass that needs them must keep its own references.
     */
    public UserWalletBaseBinding(Object bindingComponent, View root, int localFieldCount
            , com.tz.gg.pipe.view.AutoInsetView insetView, androidx.constraintlayout.widget.ConstraintLayout container
            , androidx.appcompat.widget.AppCompatTextView title, com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView walletView) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
