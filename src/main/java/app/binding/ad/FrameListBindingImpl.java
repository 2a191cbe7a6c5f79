/*
 * Builds the concrete binding for FrameListBinding's layout. A static table maps view ids to slots
 * of the array that mapBindings fills, and the constructor casts those slots into the parent's
 * typed fields. The class declares no variables and observes no fields, so its binding cycle only
 * tracks a dirty flag. invalidateAll sets the flag and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is non-zero, all under the object's monitor.
 */
package app.binding.ad;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.abs.view.IconImageView;

import app.resource.ids.ViewIds;
import androidx.databinding.DataBindingComponent;

public class FrameListBindingImpl extends FrameListBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public long dirtyFlags = -1L;

	static {
		sIncludes = null;
		// Slots 1 to 7 are looked up by view id, and slot 0 is not in this table. The 8 passed to
		// mapBindings covers slots 0 through 7, so adding an id here means raising that count.
		sViewsWithIds = new SparseIntArray();
		FrameListBindingImpl.sViewsWithIds.put(ViewIds.viewId09, 1);
		FrameListBindingImpl.sViewsWithIds.put(ViewIds.viewId13, 2);
		FrameListBindingImpl.sViewsWithIds.put(ViewIds.viewId11, 3);
		FrameListBindingImpl.sViewsWithIds.put(ViewIds.viewId24, 4);
		FrameListBindingImpl.sViewsWithIds.put(ViewIds.viewId14, 5);
		FrameListBindingImpl.sViewsWithIds.put(ViewIds.viewId16, 6);
		FrameListBindingImpl.sViewsWithIds.put(ViewIds.viewId18, 7);
	}

	public FrameListBindingImpl(DataBindingComponent component, View view) {
		this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
	}

	public FrameListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] arrobject) {
		// Example: viewId09 sits in slot 1, which is cast to ConstraintLayout and becomes
		// topLayout. Slot 0 becomes bottomLayout, slot 2 (viewId13) becomes rightFrame, slot 6
		// (viewId16) becomes leftFrame and slot 7 (viewId18) becomes animationView.
		super(dataBindingComponent, view, 0, (FrameLayout)arrobject[6], (LottieAnimationView)arrobject[7], (FrameLayout)arrobject[2], (ConstraintLayout)arrobject[1], (ConstraintLayout)arrobject[0], (ImageView)arrobject[3], (IconImageView)arrobject[4], (TextView)arrobject[5]);
		bottomLayout.setTag(null);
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
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
