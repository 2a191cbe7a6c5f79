/*
 * Abstract binding for the settings form. It keeps typed references to the three inputs, radio
 * group, button, title, toolbar and progress view, plus the view model, and leaves setViewModel to
 * SettingsFormBindingImpl. Callers get an instance through inflate, which inflates
 * LayoutIds.settingsForm and casts the binding the data binding library creates for it.
 */
package app.ui.binding.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ids2.LayoutIds;
import app.settings.viewmodel.SettingsViewModel;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class SettingsFormBinding extends ViewDataBinding {

    public final FrameLayout progressView;
    public final AppCompatEditText maxInput;
    public final RadioGroup radioGroup;
    public final AppCompatEditText minInput;
    public final AppCompatButton confirmButton;
    public final AppCompatEditText defaultInput;
    public final AppCompatTextView titleLabel;
    public final TextToolbar toolbar;
    /**
     * Written by setViewModel in the subclass; assigning this public field directly skips the
     * dirty flag and the rebind.
     */
    public SettingsViewModel viewModel;

    /**
     * Receives fifteen views in the order the subclass reads them from its bindings array. The
     * section layouts, inset view, radio buttons and footer text are accepted but not kept as
     * fields.
     */
    public SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout progressView, AppCompatEditText maxInput, ConstraintLayout sectionLayout,
        RadioGroup radioGroup, AppCompatEditText minInput, ConstraintLayout sectionLayout2,
        AppCompatButton confirmButton, AppCompatEditText defaultInput,
        ConstraintLayout sectionLayout3, AutoInsetView autoInsetView, RadioButton radioButtonOne,
        RadioButton radioButtonTwo, AppCompatTextView footerText, AppCompatTextView titleLabel,
        TextToolbar toolbar) {
        // The subclass passes 3 here, one per observed LiveData field.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.maxInput = maxInput;
        this.radioGroup = radioGroup;
        this.minInput = minInput;
        this.confirmButton = confirmButton;
        this.defaultInput = defaultInput;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);

    public static SettingsFormBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the overload below with the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsFormBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return (SettingsFormBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.settingsForm,
            root, attachToRoot, component);
    }
}
