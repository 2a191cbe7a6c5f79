/*
 * Concrete binding for the Lottie item layout. mapBindings fills a ten-slot array with the root at
 * slot 0 and each view whose ID is in sViewsWithIds at its slot. The constructor casts those slots
 * into the LottieItemBinding constructor. A dirty flag records whether a rebind is pending; with
 * no variables, executeBindings only clears it.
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

import com.airbnb.lottie.LottieAnimationView;

public class LottieItemBindingImpl extends LottieItemBinding {
	/* STATICS */
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(IdRes.idViewSeven, 1);
		sViewsWithIds.put(IdRes.idViewFive, 2);
		sViewsWithIds.put(IdRes.idViewSix, 3);
		sViewsWithIds.put(IdRes.idViewNine, 4);
		sViewsWithIds.put(IdRes.idViewEight, 5);
		sViewsWithIds.put(IdRes.idViewTwo, 6);
		sViewsWithIds.put(IdRes.idViewTwelve, 7);
		sViewsWithIds.put(IdRes.idViewOne, 8);
		sViewsWithIds.put(IdRes.idViewSixteen, 9);
	}

	/* INSTANCE */
	public long mDirtyFlags = -1L;

	/* C */
	public LottieItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 10 is one more than the highest slot in sViewsWithIds, which is 9.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	public LottieItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objs) {
		// Trace: slot 5, idViewEight, is the TextView stored as titleText, and slot 6, idViewTwo,
		// is the LottieAnimationView. Slot 8, idViewOne, is closeButton, and slot 9,
		// idViewSixteen, is arrowImage.
		super(bindingComponent, view, 0, (TextView)objs[7], (ImageButton)objs[8], (TextView)objs[5], (ImageView)objs[3], (ImageView)objs[9], (LottieAnimationView)objs[6], (TextView)objs[4], (FrameLayout)objs[2], (ConstraintLayout)objs[1], (ConstraintLayout)objs[0]);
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
