/*
 * Inflates step_lucky_gift_bag_dialog and exposes its frame container and a single text view, both
 * found by id under the root. Construction then stores the binding on the root. No variables or
 * observed fields exist, so only direct calls on these fields change the views.
 */
package app.step.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.android.gfcctsdnm.twctsapple.R;

/** Binding of step_lucky_gift_bag_dialog. */
public class StepLuckyGiftBagDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final TextView actionButton;

  public StepLuckyGiftBagDialogBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    adContainer = root.findViewById(R.id.ad_container);
    actionButton = root.findViewById(R.id.action_button);
    root.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static StepLuckyGiftBagDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used here only for layout params. attachToRoot true with a null root returns
    // the view unattached.
    View view = inflater.inflate(R.layout.step_lucky_gift_bag_dialog, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new StepLuckyGiftBagDialogBinding(null, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * Empty because this binding holds no variables or observed fields.
   */
  @Override
  protected void executeBindings() {}

  @Override
  public void invalidateAll() {}

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
