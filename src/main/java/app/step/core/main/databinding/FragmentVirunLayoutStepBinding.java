/*
 * Holds ten views from fragment_virun_layout_step: text views, an arc progress view, a text
 * banner, two RecyclerViews and a LuckyNewUserAwardView. The binding can be inflated alone through
 * inflate, or built over a subtree that is already inflated. FragmentVirunStepBinding uses the
 * second route to create its walkInc field from the walk_inc element. Either way, the constructor
 * resolves fields under the given root only and then stores itself on that root. No variables or
 * observed fields exist, so the binding callbacks do nothing.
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
import androidx.recyclerview.widget.RecyclerView;
import com.android.gfcctsdnm.twctsapple.R;
import com.dn.cxs.common.widgets.LuckyNewUserAwardView;
import com.dn.cxs.common.widgets.WalkArcProgressView;
import com.superluo.textbannerlibrary.TextBannerView;

/** Binding of fragment_virun_layout_step. */
public class FragmentVirunLayoutStepBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout walkRootLyt;
  @NonNull
  public final TextView walkStepNumTv;
  @NonNull
  public final WalkArcProgressView walkProgress;
  @NonNull
  public final TextView walkRewardBtn;
  @NonNull
  public final TextView tvBalanceDate;
  @NonNull
  public final TextBannerView bannerView;
  @NonNull
  public final LuckyNewUserAwardView clId;
  @NonNull
  public final TextView tvOnlineReceiveHint;
  @NonNull
  public final RecyclerView rvOnlineReceiveRedPacket;
  @NonNull
  public final RecyclerView taskContainer;

  /**
   * root is the top of this layout's own subtree. When the binding is nested, lookups stay inside
   * the included view and never reach the outer layout's views. A null root would fail at the
   * first findViewById.
   */
  public FragmentVirunLayoutStepBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    walkRootLyt = root.findViewById(R.id.walk_root_lyt);
    walkStepNumTv = root.findViewById(R.id.walk_step_num_tv);
    walkProgress = root.findViewById(R.id.walk_progress);
    walkRewardBtn = root.findViewById(R.id.walk_reward_btn);
    tvBalanceDate = root.findViewById(R.id.tv_balance_date);
    bannerView = root.findViewById(R.id.banner_view);
    clId = root.findViewById(R.id.cl_id);
    tvOnlineReceiveHint = root.findViewById(R.id.tv_online_receive_hint);
    rvOnlineReceiveRedPacket = root.findViewById(R.id.rv_online_receive_red_packet);
    taskContainer = root.findViewById(R.id.task_container);
    root.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static FragmentVirunLayoutStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated without attaching, and added to root only when attachToRoot is true and root is
    // non-null.
    View view = inflater.inflate(R.layout.fragment_virun_layout_step, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new FragmentVirunLayoutStepBinding(null, view);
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
