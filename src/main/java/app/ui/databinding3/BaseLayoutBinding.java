/*
 * Finds the floating reward item's four views with findViewById instead of mapBindings. The layout
 * has no variables, so every binding hook is a no-op and nothing is ever pending.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.gfcctsdnm.twctsapple.R;

/** Binding of the step home page's floating reward item (resource_ids2_res_id_b15). */
public class BaseLayoutBinding extends ViewDataBinding {
  public final ImageView suspenseRewardIv;
  public final ImageView closeIcon;
  public final TextView suspenseContent;
  public final TextView suspenseCountDownTv;

  /**
   * findViewById returns null for an id that is not under root, so a field is null if the layout
   * lacks that view. Zero local fields are passed to ViewDataBinding.
   */
  public BaseLayoutBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    suspenseRewardIv = root.findViewById(R.id.suspense_reward_iv);
    closeIcon = root.findViewById(R.id.close_icon);
    suspenseContent = root.findViewById(R.id.suspense_content);
    suspenseCountDownTv = root.findViewById(R.id.suspense_count_down_tv);
  }

  @Override
  protected void executeBindings() {}

  @Override
  public void invalidateAll() {}

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
