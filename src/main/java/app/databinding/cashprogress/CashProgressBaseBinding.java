/*
 * Abstract holder for the withdraw dialog's six views, stored as public fields in constructor
 * order. inflate builds the concrete binding for LayoutIds.cashProgress through data binding. The
 * layout has no variables, so all content is set through the fields.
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

/** Binding of the cash_progress layout (the withdraw cash dialog). */
public abstract class CashProgressBaseBinding extends ViewDataBinding {
    public final AppCompatImageButton closeView;
    public final AppCompatButton confirmButton;
    public final AppCompatTextView amountText;
    public final CashProgressLayout moneyView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView noticeText;

    /**
     * Protected, so only subclasses call it. amountText and noticeText share the AppCompatTextView
     * type, so swapping them still compiles and exchanges the two texts.
     */
    protected CashProgressBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageButton closeView, AppCompatButton confirmButton, AppCompatTextView amountText,
            CashProgressLayout moneyView, ConstraintLayout rootLayout, AppCompatTextView noticeText) {
        super(bindingComponent, root, localFieldCount);
        this.closeView = closeView;
        this.confirmButton = confirmButton;
        this.amountText = amountText;
        this.moneyView = moneyView;
        this.rootLayout = rootLayout;
        this.noticeText = noticeText;
    }

    public static CashProgressBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast throws ClassCastException if the mapper builds a binding of another class for
        // cashProgress.
        return (CashProgressBaseBinding) inflateInternal(inflater, LayoutIds.cashProgress, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returning false reports that the id was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
