/*
 * Supplies a concrete LottieTitleBinding built from the same four-slot view table that
 * ItemLottieBindingImpl uses, with identical ids in identical slots. mapBindings fills the array
 * and the constructor hands the slots to the parent's fields. A single dirtyFlags word, guarded by
 * the object's monitor, drives the binding cycle: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings resets it to 0, and hasPendingBindings reports it.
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

public class LottieLayoutBindingImpl extends LottieTitleBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Starts at -1, with all bits set, so the binding reads as dirty until the constructor calls
	 * invalidateAll.
	 */
	public long dirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		LottieLayoutBindingImpl.sViewsWithIds.put(ViewIds.viewId25, 1);
		LottieLayoutBindingImpl.sViewsWithIds.put(ViewIds.viewId02, 2);
		LottieLayoutBindingImpl.sViewsWithIds.put(ViewIds.viewId20, 3);
	}

	public LottieLayoutBindingImpl(DataBindingComponent component, View view) {
		this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
	}

	public LottieLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] arrobject) {
		// Slot 3 becomes titleText, slot 1 animationView, slot 0 rootLayout and slot 2
		// subtitleText, following the parent constructor's argument order.
		super(dataBindingComponent, view, 0, (TextView)arrobject[3], (LottieAnimationView)arrobject[1], (ConstraintLayout)arrobject[0], (TextView)arrobject[2]);
		rootLayout.setTag(null);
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
		synchronized (this) {
			dirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int n, Object object, int n2) {
		// No observable fields are registered, so no field change ever requests a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The layout declares no variables.
		return false;
	}
}
