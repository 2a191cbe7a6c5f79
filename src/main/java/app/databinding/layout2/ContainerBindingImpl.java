/*
 * Concrete binding for the container layout. mapBindings collects the root and one ID-tagged child
 * into a two-slot array, and the constructor hands those to ContainerBinding. A single dirty flag
 * records whether a rebind is pending; with no variables or observed fields, executeBindings only
 * clears that flag.
 */
package app.databinding.layout2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.autosize.IdRes;
import androidx.databinding.DataBindingComponent;

public class ContainerBindingImpl extends ContainerBinding {
	/* STATICS */
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps idViewFive to slot 1, which becomes frameView; slot 0 is the root ConstraintLayout.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(IdRes.idViewFive, 1);
	}

	/* INSTANCE */
	public long mDirtyFlags = -1L;

	/* C */
	public ContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	public ContainerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objs) {
		super(bindingComponent, view, 0, (FrameLayout)objs[1], (ConstraintLayout)objs[0]);
		this.rootLayout.setTag(null);

		setRootTag(view);
		// Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until
		// executeBindings resets it to 0.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (this.mDirtyFlags != 0) return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
