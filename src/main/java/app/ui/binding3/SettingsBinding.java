package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.body.viewmodel.BodyDataViewModel;
import app.ui.ids2.LayoutIds;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;
import androidx.databinding.DataBindingUtil;

/**
 * Base type for the binding of new_ten_body_fragment_home. The concrete subclass produced by inflation implements
 * setViewModel.
 */
public abstract class SettingsBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final AppCompatEditText firstInput;

  public final RadioGroup optionGroup;

  public final AppCompatEditText secondInput;

  public final AppCompatImageView iconView;

  public final AppCompatEditText thirdInput;

  public final TextToolbar toolbar;

  public BodyDataViewModel model;

  /**
   * Arguments must arrive in exactly this order. Only seven of the seventeen views are kept as
   * fields, so the inner layouts, radio buttons and arrow can only be reached from the root view.
   */
  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatEditText firstInput, ConstraintLayout heightLayout,
      ConstraintLayout layoutTwo, RadioGroup optionGroup, AppCompatEditText secondInput,
      ConstraintLayout layoutThree, AppCompatImageView iconView, AppCompatEditText thirdInput,
      ConstraintLayout layoutFour, ConstraintLayout layoutFive, AutoInsetView statusBarView,
      RadioButton radioButtonOne, RadioButton radioButtonTwo, AppCompatImageView downArrow,
      TextToolbar toolbar, AppCompatTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstInput = firstInput;
    this.optionGroup = optionGroup;
    this.secondInput = secondInput;
    this.iconView = iconView;
    this.thirdInput = thirdInput;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(BodyDataViewModel model);

  @Deprecated
  public static SettingsBinding inflateWithObject(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // If new_ten_body_fragment_home named a layout bound to another class, the implicit cast of the
    // inflateInternal result would throw ClassCastException.
    return inflateInternal(inflater, LayoutIds.new_ten_body_fragment_home, root, attachToRoot, component);
  }

  public static SettingsBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot) {
    // Callers of inflate never pass a component; the one from DataBindingUtil is always used. This
    // deprecated path is still the one every inflation takes.
    return inflateWithObject(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    /** These layouts bind no variable through this path; setters are called directly. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
