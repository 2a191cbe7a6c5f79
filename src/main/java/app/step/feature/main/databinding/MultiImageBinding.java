/*
 * Holds an image, a Lottie animation view and a text view, each found by id under the root view it
 * is given. There is no inflate method, so the caller inflates the layout and passes the root to
 * the constructor. The root's tag is left unchanged, and all binding callbacks are empty or return
 * false.
 */
package app.step.feature.main.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.gfcctsdnm.twctsapple.R;

/** Binding of online_red_packet_item: one online red packet with its image, animation and label. */
public class MultiImageBinding extends ViewDataBinding {
  public final ImageView ivItemRp;
  public final LottieAnimationView lottieViewRed;
  public final AppCompatTextView tvItemRp;

  public MultiImageBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    ivItemRp = root.findViewById(R.id.iv_item_rp);
    lottieViewRed = root.findViewById(R.id.lottie_view_red);
    tvItemRp = root.findViewById(R.id.tv_item_rp);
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
