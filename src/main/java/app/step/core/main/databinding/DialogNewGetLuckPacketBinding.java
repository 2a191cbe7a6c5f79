/*
 * Inflates dialog_new_get_luck_packet and looks up fifteen of its views once, in the constructor.
 * They are an ad container, a card layout, a close icon, a CountDownCloseView, three video images,
 * two plain views, the hint and button texts, a cash title, a continue text and a Lottie view.
 * With no variables or observed fields, the hooks at the end do nothing and report nothing
 * pending.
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
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/** Binding of dialog_new_get_luck_packet. */
public class DialogNewGetLuckPacketBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final FrameLayout cardLayout;
  @NonNull
  public final ImageView closeIcon;
  @NonNull
  public final CountDownCloseView countDownView;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final ImageView ivNewLuckVideo1;
  @NonNull
  public final ImageView ivNewLuckVideo2;
  @NonNull
  public final ImageView ivNewLuckVideo3;
  @NonNull
  public final LottieAnimationView ltRallaVelDialogFinger;
  /**
   * Typed as plain View, like newLuckView2, so any view class in the layout fits. The typed fields
   * need a matching class.
   */
  @NonNull
  public final View newLuckView1;
  @NonNull
  public final View newLuckView2;
  @NonNull
  public final TextView primaryButtonText;
  @NonNull
  public final TextView secondaryButtonText;
  @NonNull
  public final TextView tvRallaVelDialogCashTitle;
  @NonNull
  public final TextView tvRallaVelDialogContinue;

  public DialogNewGetLuckPacketBinding(@Nullable Object bindingComponent, @NonNull View root) {
    // Passes 0 observed fields, so no change listener is ever registered for onFieldChange.
    super(bindingComponent, root, 0);
    // Every lookup assumes the id is present. A missing id gives null despite @NonNull, and a view
    // of another class throws ClassCastException during construction.
    adContainer = root.findViewById(R.id.ad_container);
    cardLayout = root.findViewById(R.id.card_layout);
    closeIcon = root.findViewById(R.id.close_icon);
    countDownView = root.findViewById(R.id.count_down_view);
    hintText = root.findViewById(R.id.hint_text);
    ivNewLuckVideo1 = root.findViewById(R.id.iv_new_luck_video_1);
    ivNewLuckVideo2 = root.findViewById(R.id.iv_new_luck_video_2);
    ivNewLuckVideo3 = root.findViewById(R.id.iv_new_luck_video_3);
    ltRallaVelDialogFinger = root.findViewById(R.id.lt_ralla_vel_dialog_finger);
    newLuckView1 = root.findViewById(R.id.new_luck_view_1);
    newLuckView2 = root.findViewById(R.id.new_luck_view_2);
    primaryButtonText = root.findViewById(R.id.primary_button_text);
    secondaryButtonText = root.findViewById(R.id.secondary_button_text);
    tvRallaVelDialogCashTitle = root.findViewById(R.id.tv_ralla_vel_dialog_cash_title);
    tvRallaVelDialogContinue = root.findViewById(R.id.tv_ralla_vel_dialog_continue);
    // Drops the root's plain tag and registers this binding under the data-binding tag, so
    // DataBindingUtil.getBinding on the root returns it.
    root.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static DialogNewGetLuckPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated with attachToRoot false, so root only lends layout params. The addView below
    // attaches the view when asked and root is not null.
    View view = inflater.inflate(R.layout.dialog_new_get_luck_packet, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new DialogNewGetLuckPacketBinding(null, view);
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
