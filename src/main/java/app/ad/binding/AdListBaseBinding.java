/*
 * Abstract binding for the ad list layout that exposes five views under general names, taking them
 * from positional constructor arguments, and inflates the layout through
 * ViewDataBinding.inflateInternal. The three-argument inflate fills in the default binding
 * component and delegates to the four-argument form.
 */
package app.ad.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.base.LayoutIds;

public abstract class AdListBaseBinding extends ViewDataBinding {
   public final ImageView imageView;

   public final FrameLayout frameContainer;

   public final TextView titleView;

   public final TextView descriptionView;

   public final RecyclerView listView;

   /**
    * tvContent is stored as descriptionView and rvAdList as listView, so callers reach them by
    * these names rather than their layout ids.
    */
   public AdListBaseBinding(Object bindingComponent, View root, int localFieldCount,
                            ImageView imageView, FrameLayout frameContainer, Guideline guideLine,
                            TextView titleView, ImageView ivAdLogo,  TextView tvContent, RecyclerView rvAdList,
                            ConstraintLayout rl) {
      super(bindingComponent, root, localFieldCount);
      this.imageView = imageView;
      this.frameContainer = frameContainer;
      this.titleView = titleView;
      this.descriptionView = tvContent;
      this.listView = rvAdList;
   }

   @Deprecated
   public static AdListBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot, Object component) {
      // Inflates LayoutIds.adList; if attachToRoot is true the result is added to root.
      return ViewDataBinding.<AdListBaseBinding>inflateInternal(inflater, LayoutIds.adList, root, attachToRoot, component);
   }

   public static AdListBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot) {
      // Passes DataBindingUtil's default component, so callers need not supply one.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
}
