/*
 * Holds typed references to the views of the doubled-reward dialog layout, so dialog code can
 * reach them without its own lookups. inflate builds the view tree from the layout resource and
 * hands the root to the constructor. The constructor casts the root and finds each child by id
 * once, and the final fields are never looked up again.
 */
package app.databinding.cashprogress;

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

/** The doubled-reward dialog (app.ad.dialog.RewardDoubleDialog, ad_reward_double_dialog): it binds no variables. */
public class DialogRewardDoubleBinding extends PlainLayoutBinding {
    @NonNull public final ViewGroup rootLayout;
    @NonNull public final MySelfGoldView goldView;
    @NonNull public final TextView goldText;
    @NonNull public final TextView countdownText;
    @NonNull public final View confirmButton;
    @NonNull public final ViewGroup adContainer;

    /**
     * Package-private, so a binding is made through inflate. A layout root that is not a ViewGroup
     * fails the cast with a ClassCastException.
     */
    DialogRewardDoubleBinding(View root) {
        super(DataBindingUtil.getDefaultComponent(), root);
        rootLayout = (ViewGroup) root;
        goldView = root.findViewById(R.id.ad_double_gold_view);
        goldText = root.findViewById(R.id.ad_double_gold_text);
        countdownText = root.findViewById(R.id.ad_double_countdown);
        confirmButton = root.findViewById(R.id.ad_double_confirm);
        adContainer = root.findViewById(R.id.ad_double_ad_container);
    }

    @NonNull
    public static DialogRewardDoubleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        return new DialogRewardDoubleBinding(inflater.inflate(R.layout.ad_reward_double_dialog, parent, attach));
    }
}
