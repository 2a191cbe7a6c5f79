/*
 * Inflates step_wx_withdraw_dialog and keeps its frame container, a text view and a ProgressBar.
 * The constructor looks up each view by id under the root, then attaches the binding to the root.
 * No expressions are bound: no variables are accepted and every binding callback is empty. The
 * bar's values are therefore set only through direct calls on these fields.
 */
package app.step.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.android.gfcctsdnm.twctsapple.R;

/** Binding of step_wx_withdraw_dialog. */
public class StepWxWithdrawDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;
  /**
   * A TextView despite its name; the bar itself is progressBar.
   */
  @NonNull
  public final TextView progress;
  @NonNull
  public final ProgressBar progressBar;

  public StepWxWithdrawDialogBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    adContainer = root.findViewById(R.id.ad_container);
    progress = root.findViewById(R.id.progress);
    progressBar = root.findViewById(R.id.progress_bar);
    root.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static StepWxWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Built detached and added to root only on request.
    View view = inflater.inflate(R.layout.step_wx_withdraw_dialog, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new StepWxWithdrawDialogBinding(null, view);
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
