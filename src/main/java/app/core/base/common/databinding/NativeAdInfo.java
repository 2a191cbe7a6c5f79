/*
 * Binds the award dialog's views by looking each one up by id in an already inflated root, and
 * does no data binding of its own. The inflate factory inflates the layout, optionally attaches
 * it, then hands the root to the constructor. The binding declares no variables or expressions, so
 * the overrides below report no variables, no pending work and no field changes.
 */
package app.core.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.gfcctsdnm.twctsapple.R;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/**
 * The cornucopia award dialog's binding (com.mc.cpyr.lib_common.dialog.vest.AwardDialog, layout
 * vest_award_dialog): its content, the count-down close view, the award, price and balance texts,
 * the video button, the action text and the ad's frame. The field names are the dialog's. No mapper
 * lists the layout: the binding is made from the inflated view.
 */
public class NativeAdInfo extends ViewDataBinding {
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final CountDownCloseView MultiImageBinding;
    @NonNull public final TextView SingleImageBinding;
    @NonNull public final TextView priceText;
    @NonNull public final TextView StateHolder;
    @NonNull public final ImageView imageView;
    @NonNull public final TextView actionText;
    @NonNull public final FrameLayout adContainer;

    public NativeAdInfo(DataBindingComponent component, View root) {
        // Zero observable local fields are registered, which matches onFieldChange reporting no
        // change.
        super(component, root, 0);
        // findViewById returns null when the id is absent, so the @NonNull fields hold only for a
        // root inflated from vest_award_dialog.
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.MultiImageBinding = root.findViewById(R.id.multi_image_binding);
        this.SingleImageBinding = root.findViewById(R.id.single_image_binding);
        this.priceText = root.findViewById(R.id.price_text);
        this.StateHolder = root.findViewById(R.id.state_holder);
        this.imageView = root.findViewById(R.id.image_view);
        this.actionText = root.findViewById(R.id.action_text);
        this.adContainer = root.findViewById(R.id.ad_container);
    }

    @NonNull
    public static NativeAdInfo inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // Inflating detached and adding by hand returns the layout's own root; inflate with attach
        // true would return the parent instead.
        View root = inflater.inflate(R.layout.vest_award_dialog, parent, false);
        // With a null parent the attach flag is ignored and the caller must place the view itself.
        if (attach && parent != null) parent.addView(root);
        return new NativeAdInfo(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // False for every id, since the binding declares no variables.
        return false;
    }

    /**
     * Empty because the layout binds no expressions, so invalidateAll has nothing to mark dirty
     * and hasPendingBindings stays false.
     */
    @Override
    protected void executeBindings() {
    }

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
