/*
 * Hands a layout's two image views, two text views and one plain view to IconLabelBinding. No
 * values are bound: construction marks a pass as pending, and executeBindings only clears that
 * mark.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ids2.ViewIds;

public class ProgressImageBinding extends IconLabelBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Five ids fill slots 1 to 5, and slot 0 is the root, which gives mapBindings a size of 6.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(ViewIds.viewId63, 1);
		sViewsWithIds.put(ViewIds.viewId30, 2);
		sViewsWithIds.put(ViewIds.viewId24, 3);
		sViewsWithIds.put(ViewIds.viewId73, 4);
		sViewsWithIds.put(ViewIds.viewId52, 5);
	}

	public final ConstraintLayout rootLayout;

	/**
	 * Starts at -1, with every bit set, until the constructor's invalidateAll sets it to 0x1.
	 */
	public long dirtyFlags = -1;

	public ProgressImageBinding(DataBindingComponent component, View root) {
		this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
	}

	public ProgressImageBinding(DataBindingComponent component, View root, Object[] bindings) {
		// Slot 4 (viewId73) goes first and slot 1 (viewId63) second. This matches the parent's
		// parameter order rather than the slot order.
		super(component, root, 0
				, (AppCompatImageView) bindings[4]
				, (AppCompatImageView) bindings[1]
				, (AppCompatTextView) bindings[3]
				, (AppCompatTextView) bindings[2]
				, (View) bindings[5]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields are registered, so this never asks for a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Only clears the pending flag, because no view takes a bound value.
			this.dirtyFlags = 0;
		}
	}
}
