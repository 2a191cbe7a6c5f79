/*
 * Binding helpers for a CompoundButton: one sets the checked state only when it differs from the
 * current one, the other installs a change listener that, when an InverseBindingListener is given,
 * also calls its onChange after the original listener.
 */
package app.ui.binding7;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * 自定义 Setter
 */
public class SwitchBindingAdapters {

  /**
   * 仅在状态不同时设置Checked状态
   */
  public static void setCheckedIfChanged(
    CompoundButton compoundButton, boolean newChecked) {
    final boolean oldChecked = compoundButton.isChecked();
    if (oldChecked != newChecked) {
      compoundButton.setChecked(newChecked);
    }
  }

  public static void setCheckedChangeListener(
    CompoundButton compoundButton,
    final CompoundButton.OnCheckedChangeListener checkedChangeListener,
    final InverseBindingListener pageEntity) {
    // With a null InverseBindingListener the given listener, possibly null, is set directly;
    // otherwise a wrapper replaces it, so the button ends up with one listener either way.
    if (pageEntity == null) {
      compoundButton.setOnCheckedChangeListener(checkedChangeListener);
    } else {
      // 先转发给原监听器，再通知变更
      compoundButton.setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton compoundButton,
            boolean checked) {
            if (checkedChangeListener != null) {
              checkedChangeListener.onCheckedChanged(compoundButton, checked);
            }
            // Runs even when checkedChangeListener is null.
            pageEntity.onChange();
          }
        });
    }
  }
}
