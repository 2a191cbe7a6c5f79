/*
 * Inflates dialog_virun_test and wraps the resulting root without holding any child views, since
 * it declares no fields. Construction clears the root's plain tag and stores the binding on it.
 * Every binding callback does nothing, so executing bindings changes nothing.
 */
package app.step.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.android.gfcctsdnm.twctsapple.R;

/** Binding of dialog_virun_test. */
public class DialogVirunTestBinding extends ViewDataBinding {
  public DialogVirunTestBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static DialogVirunTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.dialog_virun_test, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new DialogVirunTestBinding(null, view);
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
