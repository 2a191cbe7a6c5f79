/*
 * Inflates dialog_get_red_five_packet and keeps three of its views, looked up once in the
 * constructor: the money text, the double button and the close icon. It has no variables, so every
 * binding hook is a no-op.
 */
package app.step.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.android.gfcctsdnm.twctsapple.R;

/** Binding of dialog_get_red_five_packet. */
public class DialogGetRedFivePacketBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;
  @NonNull
  public final TextView btnDouble;
  @NonNull
  public final ImageView ivClose;

  public DialogGetRedFivePacketBinding(@Nullable Object bindingComponent, @NonNull View root) {
    // The 0 is the number of observed local fields. With none, nothing registers to call
    // onFieldChange.
    super(bindingComponent, root, 0);
    // Each id must be in the layout and be of the declared type. findViewById gives null for a
    // missing id despite @NonNull, and a wrong type throws ClassCastException here.
    tvMoney = root.findViewById(R.id.tv_money);
    btnDouble = root.findViewById(R.id.btn_double);
    ivClose = root.findViewById(R.id.iv_close);
    root.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static DialogGetRedFivePacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.dialog_get_red_five_packet, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new DialogGetRedFivePacketBinding(null, view);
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
