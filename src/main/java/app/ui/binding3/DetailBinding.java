package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.signin.garrenia.GarreNiaViewModel;
import app.ui.ids2.LayoutIds;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;
import androidx.databinding.DataBindingUtil;

/**
 * Base type for the binding of new_ten_sign_in_fragment_home. The concrete subclass decides how a GarreNiaViewModel
 * reaches the views.
 */
public abstract class DetailBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final AppCompatTextView titleView;

  public final TextToolbar toolbar;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView valueView;

  public final AppCompatTextView footerView;

  public final AppCompatTextView captionView;

  public final AppCompatTextView priceView;

  public final AppCompatTextView dateView;

  public GarreNiaViewModel model;

  /**
   * Twenty-one views come in and nine are kept. titleView is stored but titleText is not, and both
   * are AppCompatTextView. Swapping their positions would still compile and silently bind the
   * other view.
   */
  public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatTextView leadingText, ConstraintLayout mainContent,
      AutoInsetView autoInsetView, AppCompatImageView leadingImageViewOne,
      AppCompatImageView leadingImageViewTwo, AppCompatImageView leadingImageViewThree,
      AppCompatImageView leadingImageViewFour, AppCompatImageView leadingImageViewFive,
      AppCompatImageView leadingImageViewSix, AppCompatTextView titleView,
      AppCompatTextView titleText, AppCompatImageView leadingImageViewSeven, TextToolbar toolbar,
      AppCompatTextView subtitleView, AppCompatTextView valueView, AppCompatTextView footerView,
      AppCompatTextView captionView, AppCompatImageView titleImageView, AppCompatTextView priceView,
      AppCompatTextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.footerView = footerView;
    this.captionView = captionView;
    this.priceView = priceView;
    this.dateView = dateView;
  }

  /**
   * Abstract because only the subclass generated for the layout knows which expressions read the
   * model.
   */
  public abstract void setViewModel(GarreNiaViewModel model);

  @Deprecated
  public static DetailBinding inflateWithObject(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // new_ten_sign_in_fragment_home must name the layout generated for this class; otherwise the cast of the inflated
    // result throws ClassCastException.
    return inflateInternal(inflater, LayoutIds.new_ten_sign_in_fragment_home, root, attachToRoot, component);
  }

  public static DetailBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot) {
    // Always supplies the DataBindingUtil component, so the deprecated overload is the only route
    // that accepts a different one.
    return inflateWithObject(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    /** These layouts bind no variable through this path; setters are called directly. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
