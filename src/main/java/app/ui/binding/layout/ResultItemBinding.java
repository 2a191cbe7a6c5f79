/*
 * Abstract binding base that keeps a label, a value and a unit text view as fields. It inflates
 * its layout through ViewDataBinding, using either a component the caller supplies or the default
 * one.
 */
package app.ui.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.res.ids3.LayoutIds;

public abstract class ResultItemBinding extends ViewDataBinding {

    public final TextView labelView;
    public final TextView valueView;
    public final TextView unitView;
    public ResultItemBinding(Object obj, View view, int i, TextView labelView, LottieAnimationView animView, TextView valueView, TextView unitView, TextView textView) {
        super(obj, view, i);
        this.labelView = labelView;
        this.valueView = valueView;
        this.unitView = unitView;
    }

    @Deprecated
    public static ResultItemBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ResultItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.buttonImageLayout, viewGroup, z, obj);
    }

    /**
     * Delegates with DataBindingUtil's default component, and z is passed on as the
     * attach-to-parent flag. The cast succeeds only if the binding generated for that layout is a
     * ResultItemBinding.
     */
    public static ResultItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateInternal(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

}
