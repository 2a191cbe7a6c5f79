/*
 * Binds six views: four text views, one of them an AppCompatTextView, and two image views. The
 * constructor resolves all six by id under the root and then stores the binding on it. inflate is
 * the only place the layout resource is chosen. A view inflated some other way can still be
 * wrapped by calling the constructor directly, as long as it holds the same ids. With no variables
 * or observed fields, the binding never changes these views on its own.
 */
package app.step.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.android.gfcctsdnm.twctsapple.R;

/** Binding of step_view_lucky_award (layout resource_ids2_res_id_b09). */
public class StepViewLuckyAwardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHomeStage;
  @NonNull
  public final TextView tvHomeLuckTxtCash;
  @NonNull
  public final TextView tvHomeLuckTxtTime;
  @NonNull
  public final AppCompatTextView tvHomeLuckBtnCountDown;
  @NonNull
  public final ImageView ivHomeLuckBtn;
  @NonNull
  public final ImageView ivHomeLuckBtnNot;

  public StepViewLuckyAwardBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    tvHomeStage = root.findViewById(R.id.tv_home_stage);
    tvHomeLuckTxtCash = root.findViewById(R.id.tv_home_luck_txt_cash);
    tvHomeLuckTxtTime = root.findViewById(R.id.tv_home_luck_txt_time);
    // The field is typed as AppCompatTextView, so the view with this id must be that class or a
    // subclass. Otherwise the assignment fails with a cast error.
    tvHomeLuckBtnCountDown = root.findViewById(R.id.tv_home_luck_btn_count_down);
    ivHomeLuckBtn = root.findViewById(R.id.iv_home_luck_btn);
    ivHomeLuckBtnNot = root.findViewById(R.id.iv_home_luck_btn_not);
    root.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static StepViewLuckyAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.resource_ids2_res_id_b09, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new StepViewLuckyAwardBinding(null, view);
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
