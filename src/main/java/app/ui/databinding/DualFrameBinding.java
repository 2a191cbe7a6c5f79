package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout with two frames. Subclasses do the mapping.
 */
public abstract class DualFrameBinding extends ViewDataBinding {
  public DualFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout firstFrame, FrameLayout secondFrame) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
