/*
 * Inflates step_open_lucky_dialog and keeps its frame container, an image and a title text view.
 * All three are found by id under the root before the binding is stored on it, so they are ready
 * as soon as the constructor returns. The binding callbacks are empty because no variables are
 * declared.
 */
package app.step.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.android.gfcctsdnm.twctsapple.R;

/** Binding of step_open_lucky_dialog. */
public class StepOpenLuckyDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView title;

  /**
   * The 0 given to super means no observable fields are watched, which matches onFieldChange
   * returning false.
   */
  public StepOpenLuckyDialogBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    adContainer = root.findViewById(R.id.ad_container);
    icon = root.findViewById(R.id.icon);
    title = root.findViewById(R.id.title);
    root.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static StepOpenLuckyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.step_open_lucky_dialog, root, false);
    // Inflation never attaches the view; the add below happens only if both conditions hold.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new StepOpenLuckyDialogBinding(null, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {}

  @Override
  public void invalidateAll() {}

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
