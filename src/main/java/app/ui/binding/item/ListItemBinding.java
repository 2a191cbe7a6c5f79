/*
 * Concrete binding for a list item. mapBindings fills a five-slot array from the root at slot 0
 * and the four IDs in sViewsWithIds. The constructor passes slots 1 to 4 to its CatonPopupFragment
 * superclass and keeps slot 0 as rootLayout. A dirty flag tracks pending rebinds.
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

public class ListItemBinding extends CatonPopupFragment {
	/* STATIC */
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(AdIdResources.adIcon, 1);
		sViewsWithIds.put(AdIdResources.adTitle, 2);
		sViewsWithIds.put(AdIdResources.adTag, 3);
		sViewsWithIds.put(AdIdResources.adContainer, 4);
	}
	/* INSTANCE */
	public long mDirtyFlags = -1L;
	public final ConstraintLayout rootLayout;

	/* C */
	public ListItemBinding(DataBindingComponent bindingComponent, View root) {
		// 5 is one more than the highest slot, 4, that sViewsWithIds assigns.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
		super(bindingComponent, root, 0
		, (ImageView)os[4]
		, (ImageView)os[1]
		, (ImageView)os[3]
		, (TextView)os[2]);
		// Slot 0 is the root view; it is stored here and its tag is cleared before setRootTag tags
		// the root with this binding.
		this.rootLayout = (ConstraintLayout)os[0];
		this.rootLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	/* PUBLIC */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any nonzero value, including the initial -1, counts as a pending rebind.
			if (mDirtyFlags != 0L) return true;
		}
		return false;
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1L;
		}

		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
