/*
 * Binds the image ad layout without variables. mapBindings collects five slots from viewsWithIds,
 * with the root in slot 0, and the constructor casts them into AdImageLayoutBinding's fields. A
 * dirty flag guarded by this drives the cycle: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package app.ui.binding.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.res.AdIdResources;
import androidx.databinding.DataBindingComponent;

public class AdImageLayoutBindingImpl extends AdImageLayoutBinding {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Keys four view ids to slots 1 to 4. Adding slot 0 for the root makes the count 5 that is
	 * passed to mapBindings.
	 */
	public static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(AdIdResources.adIcon, 1);
		viewsWithIds.put(AdIdResources.adMenu, 2);
		viewsWithIds.put(AdIdResources.adImage, 3);
		viewsWithIds.put(AdIdResources.adBackButton, 4);
	}

	public final ConstraintLayout rootLayout;

	// 脏标记，非 0 表示有待执行的绑定
	public long dirtyFlags = -1L;

	public AdImageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

		// The fields take their slots in this order: imageFirst gets 4, imageSecond 1, imageThird
		// 3 and textTitle 2. Editing viewsWithIds means editing these indexes and casts as well.
		super(bindingComponent, root, 0, (ImageView)bindings[4], (ImageView) bindings[1],
				(ImageView) bindings[3], (TextView) bindings[2]);

		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	public AdImageLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Asks mapBindings for 5 slots, which must be the highest key slot plus one.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
	}

	@Override
	public boolean hasPendingBindings() {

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
		// Returns false because nothing observable is bound here.
		return false;
	}

	@Override
	public void invalidateAll() {

		// 当前任意绑定改变,全局脏标记
		synchronized (this) {
			dirtyFlags = 1L;
		}

		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
