/*
 * Concrete binding for ItemLottieBinding's layout: it resolves four views into a slot array and
 * tracks only a single dirty flag, since the layout carries no variables or observed fields.
 * Construction runs mapBindings with the static id table and casts the slots into the parent's
 * fields. It then tags the root and marks the binding dirty so the first rebind is scheduled.
 */
package app.binding.ad;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resource.ids.ViewIds;
import androidx.databinding.DataBindingComponent;

public class ItemLottieBindingImpl extends ItemLottieBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public long dirtyFlags = -1L;

	static {
		sIncludes = null;
		// Three ids fill slots 1 to 3, and slot 0 is absent from the table. The array size 4
		// passed to mapBindings covers slots 0 through 3.
		sViewsWithIds = new SparseIntArray();
		ItemLottieBindingImpl.sViewsWithIds.put(ViewIds.viewId25, 1);
		ItemLottieBindingImpl.sViewsWithIds.put(ViewIds.viewId02, 2);
		ItemLottieBindingImpl.sViewsWithIds.put(ViewIds.viewId20, 3);
	}

	public ItemLottieBindingImpl(DataBindingComponent component, View view) {
		this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
	}

	public ItemLottieBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] arrobject) {
		// Example: viewId20 maps to slot 3, which is cast to TextView and passed first, so it
		// becomes titleText. Slot 2 (viewId02) becomes subtitleText, slot 1 (viewId25) becomes
		// animationView and slot 0 becomes rootLayout.
		super(dataBindingComponent, view, 0, (TextView)arrobject[3], (LottieAnimationView)arrobject[1], (ConstraintLayout)arrobject[0], (TextView)arrobject[2]);
		rootLayout.setTag(null);
		setRootTag(view);
		// Marks the binding dirty through invalidateAll, whose requestRebind call runs after the lock is
		// released.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
			return;
		}
	}

	@Override
	public void invalidateAll() {
		// The lock guards dirtyFlags only; hasPendingBindings and executeBindings read and reset it under the same
		// monitor.
		synchronized (this) {
			dirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int n, Object object, int n2) {
		// Returning false tells the runtime that no observed field change needs a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The layout declares no variables.
		return false;
	}
}
