/*
 * Builds the ad pop-up's binding without a mapper. inflate inflates ad_popup_dialog and attaches
 * it when asked, and the constructor looks up the ad frame by id. Nothing is bound, so each
 * binding hook does nothing or reports no work.
 */
package app.databinding.cashprogress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.gfcctsdnm.twctsapple.R;

/**
 * The ad pop-up dialog's binding (ad.popup.dialog.AdDialogFragment, layout ad_popup_dialog): the
 * frame its ad is shown in. No mapper lists the layout: the binding is made from the inflated view.
 */
public class AdBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adContainer;

    public AdBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The view is looked up directly because no mapBindings pass runs for this layout.
        this.adContainer = root.findViewById(R.id.ad_container);
    }

    @NonNull
    public static AdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // Inflated unattached, so the layout's own root comes back rather than the parent;
        // attaching is done by hand on the next line.
        View root = inflater.inflate(R.layout.ad_popup_dialog, parent, false);
        // Asking to attach with a null parent leaves the view unattached rather than failing.
        if (attach && parent != null) parent.addView(root);
        return new AdBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings finds nothing to run.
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
