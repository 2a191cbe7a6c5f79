/*
 * Binds the frame_container layout by finding its single container by id under the root, rather
 * than through mapBindings. Every binding hook returns a fixed no-op answer.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.android.gfcctsdnm.twctsapple.R;

/** The frame_container binding: its container by id, no variables. */
public class FrameContainerBindingImpl extends FrameContainerBinding {

  public FrameContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, (FrameLayout) root.findViewById(R.id.container));
    // Links this binding to the root. Nothing is ever bound, so no rebind is requested.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
