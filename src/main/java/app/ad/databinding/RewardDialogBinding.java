/*
 * The constructor looks up the four views once and keeps them in final fields; inflate builds the
 * layout and wraps whatever view the inflater returns.
 */
package app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.core.common.ui.databinding.PlainLayoutBinding;

import com.android.gfcctsdnm.twctsapple.R;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/** The countdown reward dialog (app.ad.dialog.CountdownDialog, ad_countdown_reward_dialog): it binds no variables. */
public class RewardDialogBinding extends PlainLayoutBinding {
    @NonNull public final MySelfGoldView goldView;
    @NonNull public final TextView amountText;
    @NonNull public final TextView closeButton;
    @NonNull public final View closeView;

    /**
     * Package-private, so code outside this package gets a binding only through inflate.
     */
    RewardDialogBinding(View root) {
        super(DataBindingUtil.getDefaultComponent(), root);
        // Each id must be in the layout, since findViewById yields null for one that isn't.
        goldView = root.findViewById(R.id.ad_countdown_gold_view);
        amountText = root.findViewById(R.id.ad_countdown_amount);
        closeButton = root.findViewById(R.id.ad_countdown_close_button);
        closeView = root.findViewById(R.id.ad_countdown_close);
    }

    @NonNull
    public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // With attach true the inflater returns parent, and the lookups then find the views
        // through it.
        return new RewardDialogBinding(inflater.inflate(R.layout.ad_countdown_reward_dialog, parent, attach));
    }
}
