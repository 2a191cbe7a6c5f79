/*
 * Binds fragment_virun_step: three frame containers found by id, plus a nested
 * FragmentVirunLayoutStepBinding for the included walk_inc subtree. The nested binding is built
 * inside this constructor with the same binding component. Both bindings therefore exist once
 * inflate returns, and each is stored as the tag of its own root.
 */
package app.step.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.android.gfcctsdnm.twctsapple.R;

/** Binding of fragment_virun_step. */
public class FragmentVirunStepBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLyt;
  @NonNull
  public final FrameLayout topLyt;
  @NonNull
  public final FragmentVirunLayoutStepBinding walkInc;
  @NonNull
  public final FrameLayout suspensionContainer;

  public FragmentVirunStepBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    rootLyt = root.findViewById(R.id.root_lyt);
    topLyt = root.findViewById(R.id.top_lyt);
    // The layout must contain walk_inc. The nested constructor calls findViewById and setTag on
    // the view it receives, so a missing id would throw here.
    walkInc = new FragmentVirunLayoutStepBinding(bindingComponent, root.findViewById(R.id.walk_inc));
    suspensionContainer = root.findViewById(R.id.suspension_container);
    root.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static FragmentVirunStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_virun_step, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    // Passes null as the binding component, which the nested walkInc binding receives as well.
    return new FragmentVirunStepBinding(null, view);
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
