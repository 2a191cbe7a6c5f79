/*
 * Base binding for a layout whose two text views are kept as fields, with static helpers to
 * inflate it. Both inflate methods end in inflateInternal with
 * LayoutIds.new_ten_water_fragment_sign_in_suc. The three-argument form supplies DataBindingUtil's
 * default component and delegates to the deprecated four-argument form.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.ids2.LayoutIds;

public abstract class TextPairBinding extends ViewDataBinding {

    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    /**
     * Five views are received, but only primaryText and secondaryText are stored. The
     * ConstraintLayout and the other two text views are not kept by this class.
     */
    public TextPairBinding(Object component, View root, int viewCount,
                           AppCompatTextView primaryText,
                           AppCompatTextView secondaryText,
                           ConstraintLayout root2,
                           AppCompatTextView textView,
                           AppCompatTextView textView2) {
        super(component, root, viewCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Deprecated
    public static TextPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // attachToParent decides whether the inflated root is added to parent. parent can still
        // supply layout parameters when it is false.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.new_ten_water_fragment_sign_in_suc, parent, attachToParent, component);
    }

    public static TextPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // getDefaultComponent returns the component last set through
        // DataBindingUtil.setDefaultComponent, so every binding inflated here shares it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /** These layouts bind no variable through this path; setters are called directly. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so a caller's variable is never applied through this method.
        return false;
    }
}
