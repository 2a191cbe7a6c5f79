/*
 * Binds the compat ad layout without variables. mapBindings fills a six-slot view array from
 * viewsWithIds, with the root in slot 0. The array is cast and handed to AdCompatLayoutBinding. A
 * single dirty flag, locked on this, tracks pending work: invalidateAll sets it to 1 and requests
 * a rebind, and executeBindings resets it to 0.
 */
package app.ui.binding.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vellafen.admodule.ui.CompatRecycledImageView;

import app.ui.res.AdIdResources;
import androidx.databinding.DataBindingComponent;

public class AdCompatLayoutBindingImpl extends AdCompatLayoutBinding {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * The view id keys map to slots 1 to 5. Slot 0 is the root ConstraintLayout, so mapBindings is
	 * asked for 6 slots.
	 */
	public static final SparseIntArray viewsWithIds;

	static {

		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(AdIdResources.adSkipText, 1);
		viewsWithIds.put(AdIdResources.adBanner, 2);
		viewsWithIds.put(AdIdResources.adTimer, 3);
		viewsWithIds.put(AdIdResources.adDescription, 4);
		viewsWithIds.put(AdIdResources.adBackButton, 5);
	}

	public final ConstraintLayout rootLayout;

	// 脏标记，非 0 表示有待执行的绑定
	public long dirtyFlags = -1L;

	public AdCompatLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

		// Slot 5 goes to the ImageButton parameter and 4 to the description TextView. Slot 2,
		// keyed by adBanner, becomes the CompatRecycledImageView, slot 1 the FrameLayout, and slot
		// 3 the last TextView.
		super(bindingComponent, root, 0, (ImageButton) bindings[5],
				(TextView) bindings[4], (CompatRecycledImageView) bindings[2],
				(FrameLayout) bindings[1], (TextView) bindings[3]);

		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	public AdCompatLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Delegates to the array constructor. The count 6 must stay one more than the highest slot
		// in viewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
	}

	@Override
	public boolean hasPendingBindings() {

		// Any nonzero flag counts as pending. The initial -1 and the value 1 set by invalidateAll
		// both do.
		synchronized (this) {
			// 是否有待执行的绑定
			if (dirtyFlags != 0) return true;
		}

		return false;
	}

	@Override
	public void executeBindings() {

		// 执行绑定：没有变量需要绑定，只清除脏标记
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false because no observable fields are bound, so a field change never triggers a
		// rebind.
		return false;
	}

	@Override
	public void invalidateAll() {

		// 当前任意绑定改变,全局脏标记
		synchronized (this) {
			dirtyFlags = 1L;
		}

		// Called outside the lock, after the flag is set. executeBindings, run by the rebind, then
		// finds the flag nonzero.
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns false for every id because the layout declares no variables to accept.
		return false;
	}
}
