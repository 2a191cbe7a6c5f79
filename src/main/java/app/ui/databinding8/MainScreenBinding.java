package app.ui.databinding8;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.rgp.model.ui.RpgToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class MainScreenBinding extends ViewDataBinding {

  /**
   * titleText, v and subtitle share the AppCompatTextView type, so swapping them still compiles.
   * MainScreenBindingImpl fills them from slots 5, 4 and 7, in that order.
   */
  public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           AppCompatImageView icon, AppCompatTextView titleText,
                           AutoInsetView insetView, RecyclerView list, AppCompatTextView v, ConstraintLayout container, RpgToolbar toolbar, AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
