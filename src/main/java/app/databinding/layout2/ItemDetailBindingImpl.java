/*
 * Concrete binding for the item detail layout. mapBindings walks the root and fills an eight-slot
 * array, with the root at slot 0 and each view whose ID is in sViewsWithIds at its listed slot.
 * The constructor casts those slots into ItemDetailBinding's fields. With no variables or observed
 * fields, rebinding only toggles the dirty flag.
 */
package app.databinding.layout2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.autosize.IdRes;
import androidx.databinding.DataBindingComponent;

public class ItemDetailBindingImpl extends ItemDetailBinding {
	/* STATICS */
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(IdRes.idViewFive, 1);
		sViewsWithIds.put(IdRes.idViewSix, 2);
		sViewsWithIds.put(IdRes.idViewTen, 3);
		sViewsWithIds.put(IdRes.idViewNine, 4);
		sViewsWithIds.put(IdRes.idViewEight, 5);
		sViewsWithIds.put(IdRes.idViewSixteen, 6);
		sViewsWithIds.put(IdRes.idViewOne, 7);
	}

	/* INSTANCE */
	public long mDirtyFlags = -1L;

	/* C */
	public ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
		// The 8 must stay one more than the highest slot in sViewsWithIds, which is 7.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	public ItemDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objs) {
		// Trace: slot 3, idViewTen, is cast to TextView and stored as titleText. Slot 7,
		// idViewOne, becomes the ImageButton closeButton, and slot 1, idViewFive, becomes
		// containerFrame.
		super(bindingComponent, view, 0, (TextView)objs[3], (ImageButton)objs[7], (TextView)objs[5], (ImageView)objs[2], (ImageView)objs[6], (TextView)objs[4], (FrameLayout)objs[1], (ConstraintLayout)objs[0]);
		this.rootLayout.setTag(null);

		setRootTag(view);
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
