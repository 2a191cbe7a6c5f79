/*
 * Binds a view tree of eleven mapped slots, one of which is an included layout bound by a nested
 * ProgressBinding held as MultiImageBinding. The static tables tell mapBindings where each view
 * lands in the objects array, and the three-argument constructor hands those entries to the
 * superclass, fixes tags and calls invalidateAll. A long of dirty bits, guarded by synchronizing
 * on this, tracks pending work: invalidateAll and onChangeVm set bits, executeBindings clears them
 * and then runs the nested binding, and hasPendingBindings also asks the nested binding.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.walk.run.home.BR;
import app.walk.run.home.LayoutIds;
import app.res.id.ResIds;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

public class RunFragmentBinding extends RunPageBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		// Sized 11 to match the slot count passed to mapBindings by the two-argument constructor.
		sIncludes = new ViewDataBinding.IncludedLayouts(11);
		// the home layout is included inside the view at index 1 and bound at index 2
		sIncludes.setIncludes(1
			, new String[]{"vest_main_run_layout_home"}
			, new int[]{2}
			, new int[]{LayoutIds.layoutId});
		// view id -> index of the view in the bound views array
		sViewsWithIds = new SparseIntArray();
		// These ids fill indices 3 through 10; with the root at 0, the scroll view at 1 and the
		// included binding at 2, all eleven slots are used.
		sViewsWithIds.put(ResIds.resId25, 3);
		sViewsWithIds.put(ResIds.resId26, 4);
		sViewsWithIds.put(ResIds.resId27, 5);
		sViewsWithIds.put(ResIds.resId28, 6);
		sViewsWithIds.put(ResIds.resId29, 7);
		sViewsWithIds.put(ResIds.resId30, 8);
		sViewsWithIds.put(ResIds.resId31, 9);
		sViewsWithIds.put(ResIds.resId32, 10);
	}
	/**
	 * All bits are set initially, so both hasPendingBindings and the first rebind treat everything as
	 * pending.
	 */
	public long dirtyFlags = -1L;

	/**
	 * mapBindings walks the view tree into an eleven-slot array, which the other constructor
	 * unpacks by index.
	 */
	public RunFragmentBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		// Checked outside the lock, so a change pending in the nested binding counts even when
		// this binding's own bits are zero.
		if (MultiImageBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Flags are cleared before the nested binding runs, so a change that sets bits during
			// that run stays recorded for the next pass.
			dirtyFlags = 0L;
		}
		ViewDataBinding.executeBindingsOn(MultiImageBinding);
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets bit 0x2, apart from the 0x1 bit that onChangeVm sets; either one makes
				// hasPendingBindings return true.
				dirtyFlags = 0x2L;
		}
		// The nested binding is invalidated as well, and the rebind is requested only after the
		// lock has been released.
		MultiImageBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the nested binding observes the same lifecycle as this one.
		MultiImageBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only local field 0 is handled; any other id returns false, so nothing is marked dirty.
		switch (localFieldId) {
			case 0 :
				return onChangeVm((ProgressBinding) object, fieldId);
		}
		return false;
	}

	public final boolean onChangeVm(ProgressBinding Vm, int fieldId) {
		// Only a whole-object change marks bit 0x1; a change to a single field of the nested
		// binding returns false here.
		if (fieldId == BR.allFields) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}

	public RunFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
		// The 1 matches the single local field handled in onFieldChange.
		super(bindingComponent, root, 1
			, (AppCompatImageView) objects[9]
			, (LottieAnimationView) objects[10]
			, (AutoInsetView) objects[3]
			, (RelativeLayout) objects[0]
			, (ConstraintLayout) objects[8]
			, (ProgressBinding) objects[2]
			, (AppCompatTextView) objects[6]
			, (TextView) objects[5]
			, (NestedScrollView) objects[1]
			, (ConstraintLayout) objects[4]
			, (LottieAnimationView) objects[7]
			);
		// The root layout and the scroll container sit at indices 0 and 1, outside the id table,
		// and their tags are cleared here.
		rootLayout.setTag(null);
		// Registers the nested binding as contained before invalidateAll reaches into it.
		setContainedBinding(MultiImageBinding);
		runContainer.setTag(null);
		setRootTag(root);
		// Runs last, once every field is assigned, so the first full bind sees the finished
		// object.
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
