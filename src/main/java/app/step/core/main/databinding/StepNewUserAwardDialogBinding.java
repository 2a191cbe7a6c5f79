/*
 * Inflates step_new_user_award_dialog and binds five views: a frame container, a heading image and
 * three text views. The constructor finds each one by id anywhere under the root, then stores the
 * binding on the root. With no variables and no observed fields, executing bindings leaves the
 * views as inflated. All content comes from direct calls on the fields.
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

/** Binding of step_new_user_award_dialog. */
public class StepNewUserAwardDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final ImageView heading;
  @NonNull
  public final TextView money;
  /**
   * Uses the same id as the progress-hint text in DialogVirunRallaVelBinding. Lookups are scoped
   * to each binding's own root, so the two do not collide.
   */
  @NonNull
  public final TextView tvRallaVelDialogProgressHint;
  @NonNull
  public final TextView btn;

  public StepNewUserAwardDialogBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    adContainer = root.findViewById(R.id.ad_container);
    heading = root.findViewById(R.id.heading);
    money = root.findViewById(R.id.money);
    tvRallaVelDialogProgressHint = root.findViewById(R.id.tv_ralla_vel_dialog_progress_hint);
    btn = root.findViewById(R.id.btn);
    root.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static StepNewUserAwardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Added to root by hand only when attachToRoot is true and root is non-null.
    View view = inflater.inflate(R.layout.step_new_user_award_dialog, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new StepNewUserAwardDialogBinding(null, view);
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
