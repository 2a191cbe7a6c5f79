/*
 * Inflates dialog_new and keeps six of its views, all found once in the constructor: an ad
 * container, a title text and four Lottie animation views. The binding has no variables or
 * expressions, so it serves only as a typed holder of those views and the root.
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
import com.airbnb.lottie.LottieAnimationView;
import com.android.gfcctsdnm.twctsapple.R;

/** Binding of dialog_new. */
public class DialogNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final TextView clNewTitle;
  @NonNull
  public final LottieAnimationView ltNewAnimationArea;
  @NonNull
  public final LottieAnimationView ltNewLightBack;
  @NonNull
  public final LottieAnimationView ltNewLightFont;
  @NonNull
  public final LottieAnimationView ltRallaVelDialogFinger;

  public DialogNewBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // findViewById casts to each field's type. A change of view class in the layout throws
    // ClassCastException here, and a removed id leaves a null field despite @NonNull.
    adContainer = root.findViewById(R.id.ad_container);
    clNewTitle = root.findViewById(R.id.cl_new_title);
    ltNewAnimationArea = root.findViewById(R.id.lt_new_animation_area);
    ltNewLightBack = root.findViewById(R.id.lt_new_light_back);
    ltNewLightFont = root.findViewById(R.id.lt_new_light_font);
    ltRallaVelDialogFinger = root.findViewById(R.id.lt_ralla_vel_dialog_finger);
    root.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static DialogNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is honoured after inflation, by addView, and only when root is not null.
    View view = inflater.inflate(R.layout.dialog_new, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new DialogNewBinding(null, view);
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
