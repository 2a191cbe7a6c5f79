package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView;

/**
 * 绑定类：提现主体区域
 */
public abstract class WithdrawContentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameContainer;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView amountView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView actionView;
    public final RecyclerView listView;
    public final AppCompatTextView ruleView;
    public final CommonWithdrawView withdrawView;

    /**
     * Takes fifteen views but keeps ten. dividerView, tipView, bottomBar,
     * closeView and tabIndicatorView are dropped after the call. The fields are final and set only
     * here, so adding a field for one of them means assigning it in this constructor.
     */
    public WithdrawContentBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, FrameLayout frameContainer, TextView titleView, TextView subtitleView, TextView amountView, AppCompatTextView statusView, AppCompatTextView actionView, View dividerView, RecyclerView listView, AppCompatTextView tipView, AppCompatTextView ruleView, ConstraintLayout bottomBar, AppCompatImageView closeView, TextView tabIndicatorView, CommonWithdrawView withdrawView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.statusView = statusView;
        this.actionView = actionView;
        this.ruleView = ruleView;
        this.listView = listView;
        this.withdrawView = withdrawView;
    }
}
