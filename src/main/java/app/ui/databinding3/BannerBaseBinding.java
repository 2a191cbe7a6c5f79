/*
 * Abstract base binding for the promo banner layout. It keeps typed references to the banner's
 * frame layout and action button, which a subclass such as PromoBannerBinding fills from its
 * mapped views. Inflation goes through ViewDataBinding.inflateInternal with the
 * ResourceIdSetB.promoBanner layout id, and inflate supplies DataBindingUtil's default component.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resource.ids2.ResourceIdSetB;
import androidx.databinding.DataBindingUtil;

public abstract class BannerBaseBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final AppCompatButton actionButton;

  /**
   * Only frameLayout and actionButton are stored; the other view arguments let subclasses pass the
   * full mapped view set in one call.
   */
  public BannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , FrameLayout frameLayout
    , AppCompatImageView gpIcon
    , AppCompatButton actionButton
    , LottieAnimationView gpRainbow
    , ConstraintLayout rootLayout
    , AppCompatTextView subtitle
    , AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.actionButton = actionButton;
  }

  @Deprecated
  public static BannerBaseBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the data binding mapper returns a BannerBaseBinding subclass for the
    // promoBanner layout id.
    return (BannerBaseBinding) ViewDataBinding.inflateInternal(inflater, ResourceIdSetB.promoBanner, root, attachToRoot, component);
  }

  public static BannerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null if
    // it was never set.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

}
