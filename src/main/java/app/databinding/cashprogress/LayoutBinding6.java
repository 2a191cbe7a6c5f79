/*
 * Gives typed access to the red-packet dialog's six views without generated mapping code. inflate
 * creates the tree, and the constructor finds each view by id under the root. There are no
 * variables, observables or pending work, so every binding hook returns a fixed no-op answer.
 */
package app.databinding.cashprogress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.gfcctsdnm.twctsapple.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/**
 * The cornucopia red-packet award dialog's binding (com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog,
 * layout vest_red_packet_dialog): its amount, count and subtitle texts, the progress towards the
 * withdraw limit, the close and action buttons. No mapper lists the layout: the binding is made
 * from the inflated view.
 */
public class LayoutBinding6 extends ViewDataBinding {
    @NonNull public final TextView titleText;
    @NonNull public final TextView countText;
    @NonNull public final TextView subtitleText;
    @NonNull public final CashProgressLayout progressLayout;
    @NonNull public final ImageView closeButton;
    @NonNull public final TextView actionButton;

    public LayoutBinding6(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.titleText = root.findViewById(R.id.title_text);
        this.countText = root.findViewById(R.id.count_text);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        this.progressLayout = root.findViewById(R.id.progress_layout);
        this.closeButton = root.findViewById(R.id.close_button);
        this.actionButton = root.findViewById(R.id.action_button);
    }

    @NonNull
    public static LayoutBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // Inflating with the parent but without attaching lets the parent's layout params apply to
        // the root. The root is added afterwards only when attach is true and a parent exists, so
        // a null parent leaves it detached.
        View root = inflater.inflate(R.layout.vest_red_packet_dialog, parent, false);
        if (attach && parent != null) parent.addView(root);
        return new LayoutBinding6(DataBindingUtil.getDefaultComponent(), root);
    }

    /**
     * Every variable id is reported as unknown.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * hasPendingBindings always answers false and invalidateAll schedules nothing, so
     * executePendingBindings does no work on this binding.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
