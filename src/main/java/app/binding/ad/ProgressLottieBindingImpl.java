/*
 * Concrete binding for ProgressLottieBinding's layout: it resolves six views through mapBindings,
 * passes five of them to the parent and keeps the slot-0 ConstraintLayout itself as mainLayout.
 * The layout declares no variables or observed fields, so the binding state is a single dirtyFlags
 * word under the object's monitor. invalidateAll sets that word, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.binding.ad;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resource.ids.ViewIds;
import androidx.databinding.DataBindingComponent;

public class ProgressLottieBindingImpl extends ProgressLottieBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public long dirtyFlags = -1L;
	/**
	 * Filled from slot 0 in the constructor; it is the view whose tag is cleared before
	 * setRootTag.
	 */
	public final ConstraintLayout mainLayout;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		ProgressLottieBindingImpl.sViewsWithIds.put(ViewIds.viewId12, 1);
		ProgressLottieBindingImpl.sViewsWithIds.put(ViewIds.viewId06, 2);
		ProgressLottieBindingImpl.sViewsWithIds.put(ViewIds.viewId01, 3);
		ProgressLottieBindingImpl.sViewsWithIds.put(ViewIds.viewId17, 4);
		ProgressLottieBindingImpl.sViewsWithIds.put(ViewIds.viewId19, 5);
	}

	public ProgressLottieBindingImpl(DataBindingComponent component, View view) {
		this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
	}

	public ProgressLottieBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] arrobject) {
		// Example: viewId01 is in slot 3 and is passed as the ConstraintLayout argument. viewId06
		// in slot 2 is the first TextView, so it becomes messageText, and slot 4 (viewId17)
		// becomes progressBar.
		super(dataBindingComponent, view, 0, (ConstraintLayout)arrobject[3], (LottieAnimationView)arrobject[1], (ProgressBar)arrobject[4], (TextView)arrobject[2], (TextView)arrobject[5]);
		mainLayout = (ConstraintLayout)arrobject[0];
		mainLayout.setTag(null);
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
		// The layout declares no variables.
		return false;
	}
}
