/*
 * Abstract binding for the countdown-close ad layout: it keeps four of its constructor's views as
 * public fields and offers inflate helpers that build the concrete binding from the layout
 * resource. The three-argument inflate supplies the default binding component and defers to the
 * four-argument one, which hands the work to ViewDataBinding.inflateInternal.
 */
package app.ad.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import app.ui.databinding.base.LayoutIds;

public abstract class AdCountDownCloseBinding extends ViewDataBinding {
   public final ConstraintLayout clAdLogin;

   public final FrameLayout flFullAdContainer;

   public final CountDownCloseView layoutCountDownCloseView;

   public final TextView tvAdFeedTitle;

   public AdCountDownCloseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clAdLogin, ConstraintLayout clAdTopList, FrameLayout flFullAdContainer, ImageView ivAdLogo, CountDownCloseView layoutCountDownCloseView, LinearLayout llAdListName, ConstraintLayout tagview, TextView tvAdFeedContent, TextView tvAdFeedDesc, TextView tvAdFeedTitle, TextView tvAdFullActionName, TextView tvAdFullSkip) {
      super(bindingComponent, root, localFieldCount);
      this.clAdLogin = clAdLogin;
      this.flFullAdContainer = flFullAdContainer;
      this.layoutCountDownCloseView = layoutCountDownCloseView;
      this.tvAdFeedTitle = tvAdFeedTitle;
   }

   @Deprecated
   public static AdCountDownCloseBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, Object component) {
      // When attachToRoot is true the inflated view is added to root; the binding returned is the
      // one inflateInternal creates for LayoutIds.adCountDownClose.
      return ViewDataBinding.<AdCountDownCloseBinding>inflateInternal(inflater, LayoutIds.adCountDownClose, root, attachToRoot, component);
   }

   public static AdCountDownCloseBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
      // Uses the app-wide default binding component, so callers need not pass one.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
}
