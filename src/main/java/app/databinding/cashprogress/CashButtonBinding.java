/*
 * Abstract holder for the money task dialog's seven views, kept as public fields. inflate builds
 * the concrete binding for LayoutIds.cashButton. The layout has no variables, so setVariable
 * refuses every id, and callers drive the views through these fields.
 */
package app.databinding.cashprogress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import app.resource.ids4.LayoutIds;

/** Binding of the cash_button layout (the money task dialog): cash progress, texts, ad button, close. */
public abstract class CashButtonBinding extends ViewDataBinding {
    public final AppCompatImageButton closeView;
    public final AppCompatTextView progressTextView;
    public final AppCompatButton adButton;
    public final AppCompatTextView moneyTextView;
    public final CashProgressLayout progressView;
    public final ConstraintLayout container;
    public final AppCompatTextView hintText;

    /**
     * Arguments are stored in order. progressTextView, moneyTextView and hintText are all
     * AppCompatTextView, so a misplaced one still compiles and shows in the wrong place.
     */
    protected CashButtonBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageButton closeView, AppCompatTextView progressTextView, AppCompatButton adButton,
            AppCompatTextView moneyTextView, CashProgressLayout progressView, ConstraintLayout container,
            AppCompatTextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.closeView = closeView;
        this.progressTextView = progressTextView;
        this.adButton = adButton;
        this.moneyTextView = moneyTextView;
        this.progressView = progressView;
        this.container = container;
        this.hintText = hintText;
    }

    public static CashButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast throws ClassCastException if the mapper pairs cashButton with a binding that
        // doesn't extend this class.
        return (CashButtonBinding) inflateInternal(inflater, LayoutIds.cashButton, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
