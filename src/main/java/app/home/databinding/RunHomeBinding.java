/*
 * Binds a layout with no includes, whose twenty-four id-tagged views plus the root fill a
 * twenty-five-slot array that mapBindings builds from the static id table. The unpacking
 * constructor casts each slot into the superclass fields, clears the header layout's tag, tags the
 * root and calls invalidateAll. Its only state is a long of dirty bits guarded by synchronizing on
 * this; invalidateAll sets it and requests a rebind, and executeBindings clears it, since the
 * binding declares no variables and observes no fields.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.id.ResIds;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.running.common.widgets.WalkArcProgressView;

import androidx.databinding.DataBindingComponent;

public class RunHomeBinding extends ProgressBinding {

	/**
	 * Null because this layout includes no other layouts.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	// view id -> index of the view in the bound views array
	static {
		sViewsWithIds = new SparseIntArray();
		// Indices 1 through 24 come from ids, and index 0 is left for the root, which gives the 25
		// slots.
		sViewsWithIds.put(ResIds.resId01, 1);
		sViewsWithIds.put(ResIds.resId02, 2);
		sViewsWithIds.put(ResIds.resId03, 3);
		sViewsWithIds.put(ResIds.resId04, 4);
		sViewsWithIds.put(ResIds.resId05, 5);
		sViewsWithIds.put(ResIds.resId06, 6);
		sViewsWithIds.put(ResIds.resId07, 7);
		sViewsWithIds.put(ResIds.resId08, 8);
		sViewsWithIds.put(ResIds.resId09, 9);
		sViewsWithIds.put(ResIds.resId10, 10);
		sViewsWithIds.put(ResIds.resId11, 11);
		sViewsWithIds.put(ResIds.resId12, 12);
		sViewsWithIds.put(ResIds.resId13, 13);
		sViewsWithIds.put(ResIds.resId14, 14);
		sViewsWithIds.put(ResIds.resId15, 15);
		sViewsWithIds.put(ResIds.resId16, 16);
		sViewsWithIds.put(ResIds.resId17, 17);
		sViewsWithIds.put(ResIds.resId18, 18);
		sViewsWithIds.put(ResIds.resId19, 19);
		sViewsWithIds.put(ResIds.resId20, 20);
		sViewsWithIds.put(ResIds.resId21, 21);
		sViewsWithIds.put(ResIds.resId22, 22);
		sViewsWithIds.put(ResIds.resId23, 23);
		sViewsWithIds.put(ResIds.resId24, 24);
	}
	/**
	 * Starts at -1, with every bit set, so hasPendingBindings reports pending changes until executeBindings clears
	 * them.
	 */
	public long dirtyFlags = -1L;

	public RunHomeBinding(DataBindingComponent bindingComponent, View root) {
		// The 25 passed here must equal the number of casts the other constructor makes from
		// objects.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variables are declared, so every id is rejected and nothing is stored.
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		// Reads under the same lock that executeBindings and invalidateAll write under, so the
		// long is never seen half-written.
		synchronized(this) {
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// There are no expressions to evaluate, so binding consists only of clearing the
			// flags.
			dirtyFlags = 0L;
		}
	}

	/**
	 * Marks bit 0x1 under the lock, then calls requestRebind only after releasing it.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	public RunHomeBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
		// The 0 declares no observable local fields, which is why onFieldChange returns false for
		// every input.
		super(bindingComponent, root, 0
			, (AppCompatImageView) objects[2]
			, (AppCompatTextView) objects[5]
			, (AppCompatTextView) objects[6]
			, (ConstraintLayout) objects[20]
			, (TextView) objects[24]
			, (ImageView) objects[12]
			, (ImageView) objects[14]
			, (ImageView) objects[23]
			, (LottieAnimationView) objects[19]
			, (RecyclerView) objects[22]
			, (TextView) objects[13]
			, (TextView) objects[18]
			, (TextView) objects[15]
			, (TextView) objects[21]
			, (TextView) objects[16]
			, (AppCompatImageView) objects[9]
			, (AppCompatImageView) objects[4]
			, (WalkArcProgressView) objects[3]
			, (AppCompatButton) objects[10]
			, (ConstraintLayout) objects[1]
			, (RelativeLayout) objects[0]
			, (AppCompatTextView) objects[8]
			, (ConstraintLayout) objects[11]
			, (AppCompatTextView) objects[7]
			, (ImageView) objects[17]
			);
		// Clears the tag on the header layout before setRootTag tags the root with this binding.
		headerLayout.setTag(null);
		setRootTag(root);
		// Called last, after every field is assigned, to schedule the first bind.
		invalidateAll();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With zero local fields there is nothing to observe, so no change is recorded.
		return false;
	}
}
