/*
 * Holds typed references to the views of the count-down layout so callers reach them without
 * findViewById lookups. Instances come either from a subclass passing views to the constructor,
 * which keeps selected ones in final fields, or from the static inflate methods, which inflate
 * LayoutIds.countDown and cast the binding that ViewDataBinding creates for it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import app.ui.main.LayoutIds;
import androidx.databinding.DataBindingUtil;

public abstract class CountDownBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView buttonText;
    @NonNull
    public final AppCompatButton closeButton;
    @NonNull
    public final CountDownCloseView countDownCloseView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final View shadow;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Views arrive by position, so a caller must pass them in exactly this parameter order: the
     * second, third and fourth text views become titleText, messageText and buttonText, and the
     * three trailing plain views become dividerTop, dividerBottom and shadow. The first three
     * arguments go unchanged to ViewDataBinding as the binding component, the root view and the
     * count of observed fields.
     */
    public CountDownBinding(Object obj, View view, int i, AppCompatButton appCompatButton, CountDownCloseView countDownCloseView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, View view2, View view3, View view4) {
        super(obj, view, i);
        this.closeButton = appCompatButton;
        this.countDownCloseView = countDownCloseView;
        this.container = constraintLayout;
        this.titleText = appCompatTextView2;
        this.messageText = appCompatTextView3;
        this.buttonText = appCompatTextView4;
        this.dividerTop = view2;
        this.dividerBottom = view3;
        this.shadow = view4;
    }

    /**
     * Inflates LayoutIds.countDown through ViewDataBinding, attaching it to viewGroup when z is
     * true, and casts the result; the cast throws ClassCastException if that layout is bound to a
     * class that does not extend CountDownBinding.
     */
    @Deprecated
    @NonNull
    public static CountDownBinding inflateInternal(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (CountDownBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.countDown, viewGroup, z, obj);
    }

    /**
     * Same as inflateInternal with the app-wide default DataBindingComponent, which is null when
     * none was set.
     */
    public static CountDownBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateInternal(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
