/*
 * Abstract binding base whose constructor accepts a logo image, a constraint container, a relative
 * tag layout and three text views in a fixed order, and passes the component, root and field count
 * on to ViewDataBinding.
 */
package app.ad.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AdRelativeBaseBinding extends ViewDataBinding {

      public AdRelativeBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivAdLogo, ConstraintLayout rl, RelativeLayout tagview, TextView tvAdFeedTitle, TextView tvContent, TextView tvName) {
            super(bindingComponent, root, localFieldCount);
      }
}
