/*
 * Inflates the dialog_virun_cash_reward layout and keeps direct references to fourteen of its
 * views: four frame containers, a close image, three Lottie animation views and six text views.
 * The constructor resolves every field by id from the given root and then stores the binding on
 * that root. inflate is the usual entry point: it builds the view tree before calling the
 * constructor. No variables or observed fields are declared, so the binding callbacks below do
 * nothing.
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
import com.airbnb.lottie.LottieAnimationView;
import com.android.gfcctsdnm.twctsapple.R;

/** Binding of dialog_virun_cash_reward. */
public class DialogVirunRallaVelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final FrameLayout clRallaVelDialogContinue;
  @NonNull
  public final FrameLayout footerLayout;
  @NonNull
  public final FrameLayout headerLayout;
  @NonNull
  public final ImageView ivRallaVelDialogClose;
  @NonNull
  public final LottieAnimationView ltRallaVelDialogFinger;
  @NonNull
  public final LottieAnimationView ltRallaVelDialogProgress;
  @NonNull
  public final LottieAnimationView ltRallaVelDialogProgressHint;
  @NonNull
  public final TextView tvRallaVelDialogCash;
  @NonNull
  public final TextView tvRallaVelDialogCashHint;
  @NonNull
  public final TextView tvRallaVelDialogCashTitle;
  @NonNull
  public final TextView tvRallaVelDialogContinue;
  @NonNull
  public final TextView tvRallaVelDialogNum;
  @NonNull
  public final TextView tvRallaVelDialogProgressHint;

  public DialogVirunRallaVelBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    adContainer = root.findViewById(R.id.ad_container);
    clRallaVelDialogContinue = root.findViewById(R.id.cl_ralla_vel_dialog_continue);
    footerLayout = root.findViewById(R.id.footer_layout);
    headerLayout = root.findViewById(R.id.header_layout);
    ivRallaVelDialogClose = root.findViewById(R.id.iv_ralla_vel_dialog_close);
    ltRallaVelDialogFinger = root.findViewById(R.id.lt_ralla_vel_dialog_finger);
    ltRallaVelDialogProgress = root.findViewById(R.id.lt_ralla_vel_dialog_progress);
    ltRallaVelDialogProgressHint = root.findViewById(R.id.lt_ralla_vel_dialog_progress_hint);
    tvRallaVelDialogCash = root.findViewById(R.id.tv_ralla_vel_dialog_cash);
    tvRallaVelDialogCashHint = root.findViewById(R.id.tv_ralla_vel_dialog_cash_hint);
    tvRallaVelDialogCashTitle = root.findViewById(R.id.tv_ralla_vel_dialog_cash_title);
    tvRallaVelDialogContinue = root.findViewById(R.id.tv_ralla_vel_dialog_continue);
    tvRallaVelDialogNum = root.findViewById(R.id.tv_ralla_vel_dialog_num);
    tvRallaVelDialogProgressHint = root.findViewById(R.id.tv_ralla_vel_dialog_progress_hint);
    // The plain tag is cleared first, then setRootTag attaches this binding to the root so the
    // view can be mapped back to it.
    root.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static DialogVirunRallaVelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root as the parent without attaching lets the inflater build layout params for
    // root's type, and the attach happens by hand below. For example, inflate(inflater, container,
    // true) adds the view to container, while inflate(inflater, null, true) returns it detached.
    View view = inflater.inflate(R.layout.dialog_virun_cash_reward, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new DialogVirunRallaVelBinding(null, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Accepts no variables: returning false for every id tells the caller nothing was set.
   */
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
