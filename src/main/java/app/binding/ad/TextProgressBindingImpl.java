/*
 * Concrete binding for TextProgressBinding's layout. A static table assigns seven view ids to
 * slots 1 to 7, mapBindings fills an eight-slot array, and the constructor casts the slots into
 * the parent's fields before tagging the root and invalidating. With no variables and no observed
 * fields, the only state is dirtyFlags, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads under the same lock.
 */
package app.binding.ad;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.ViewIds;
import androidx.databinding.DataBindingComponent;

public class TextProgressBindingImpl extends TextProgressBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Any non-zero value makes hasPendingBindings report pending work. The -1 holds until the constructor
	 * sets it to 1.
	 */
	public long dirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		TextProgressBindingImpl.sViewsWithIds.put(ViewIds.viewId05, 1);
		TextProgressBindingImpl.sViewsWithIds.put(ViewIds.viewId08, 2);
		TextProgressBindingImpl.sViewsWithIds.put(ViewIds.viewId15, 3);
		TextProgressBindingImpl.sViewsWithIds.put(ViewIds.viewId07, 4);
		TextProgressBindingImpl.sViewsWithIds.put(ViewIds.viewId21, 5);
		TextProgressBindingImpl.sViewsWithIds.put(ViewIds.viewId23, 6);
		TextProgressBindingImpl.sViewsWithIds.put(ViewIds.viewId10, 7);
	}

	public TextProgressBindingImpl(DataBindingComponent component, View view) {
		this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
	}

	public TextProgressBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] arrobject) {
		// Example: viewId10 sits in slot 7 and is passed as the third TextView, so it becomes
		// valueText. viewId05 in slot 1 is the last argument and becomes hintText. Slot 5
		// (viewId21) becomes loadingBar and slot 0 becomes contentLayout.
		super(dataBindingComponent, view, 0, (TextView)arrobject[3], (TextView)arrobject[4], (ConstraintLayout)arrobject[0], (TextView)arrobject[7], (ImageView)arrobject[2], (ProgressBar)arrobject[5], (TextView)arrobject[6], (TextView)arrobject[1]);
		contentLayout.setTag(null);
		setRootTag(view);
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
		// Only bit 0 is used; executeBindings clears it back to 0.
		synchronized (this) {
			dirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int n, Object object, int n2) {
		// Returning false means no field change ever triggers a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The layout declares no variables.
		return false;
	}
}
