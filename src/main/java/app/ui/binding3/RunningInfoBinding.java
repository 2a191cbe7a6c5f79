/*
 * Finds the views of a 25-view layout and hands them to ProgressActivityBinding in that parent's
 * parameter order. Twenty-four ids fill slots 1 to 24. Slot 0 is the root RelativeLayout, which
 * the parent stores as contentContainer, so there is no separate root field. As with the other
 * bindings here, no values are bound; the dirty flag only records that a pass is pending.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ids2.ViewIds;

import com.mc.cpyr.running.common.widgets.ProgressBarView;

public class RunningInfoBinding extends ProgressActivityBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots 1 to 24 come from these ids. Together with the root in slot 0, they account for the
	 * size of 25 passed to mapBindings.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(ViewIds.viewId82, 1);
		sViewsWithIds.put(ViewIds.viewId45, 2);
		sViewsWithIds.put(ViewIds.viewId101, 3);
		sViewsWithIds.put(ViewIds.viewId2, 4);
		sViewsWithIds.put(ViewIds.viewId1, 5);
		sViewsWithIds.put(ViewIds.viewId78, 6);
		sViewsWithIds.put(ViewIds.viewId71, 7);
		sViewsWithIds.put(ViewIds.viewId94, 8);
		sViewsWithIds.put(ViewIds.viewId81, 9);
		sViewsWithIds.put(ViewIds.viewId47, 10);
		sViewsWithIds.put(ViewIds.viewId53, 11);
		sViewsWithIds.put(ViewIds.viewId18, 12);
		sViewsWithIds.put(ViewIds.viewId41, 13);
		sViewsWithIds.put(ViewIds.viewId67, 14);
		sViewsWithIds.put(ViewIds.viewId105, 15);
		sViewsWithIds.put(ViewIds.viewId57, 16);
		sViewsWithIds.put(ViewIds.viewId87, 17);
		sViewsWithIds.put(ViewIds.viewId75, 18);
		sViewsWithIds.put(ViewIds.viewId21, 19);
		sViewsWithIds.put(ViewIds.viewId19, 20);
		sViewsWithIds.put(ViewIds.viewId11, 21);
		sViewsWithIds.put(ViewIds.viewId103, 22);
		sViewsWithIds.put(ViewIds.viewId7, 23);
		sViewsWithIds.put(ViewIds.viewId31, 24);
	}

	/**
	 * Starts at -1, with every bit set, until invalidateAll in the constructor sets it to 0x1.
	 */
	public long dirtyFlags = -1;

	public RunningInfoBinding(DataBindingComponent component, View root) {
		this(component, root, mapBindings(component, root, 25, sIncludes, sViewsWithIds));
	}

	public RunningInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
		// Traced: viewId11 maps to slot 21 and is passed third, so it becomes closeIcon. viewId53
		// maps to slot 11 and becomes titleText. viewId1 maps to slot 5 and becomes progressBar.
		// Changing an id's slot without reordering these arguments moves views between fields.
		super(component, root, 0
				, (AppCompatImageView) bindings[2]
				, (AppCompatImageView) bindings[22]
				, (AppCompatImageView) bindings[21]
				, (AppCompatImageView) bindings[17]
				, (AppCompatImageView) bindings[18]
				, (AppCompatImageView) bindings[23]
				, (AppCompatImageView) bindings[13]
				, (AppCompatImageView) bindings[19]
				, (AppCompatImageView) bindings[16]
				, (AppCompatImageView) bindings[15]
				, (AppCompatImageView) bindings[4]
				, (AppCompatImageView) bindings[3]
				, (AppCompatTextView) bindings[24]
				, (AppCompatTextView) bindings[20]
				, (AppCompatTextView) bindings[14]
				, (AppCompatTextView) bindings[8]
				, (AppCompatTextView) bindings[11]
				, (AppCompatTextView) bindings[9]
				, (ProgressBarView) bindings[5]
				, (ConstraintLayout) bindings[1]
				, (RelativeLayout) bindings[0]
				, (AppCompatTextView) bindings[10]
				, (AppCompatTextView) bindings[7]
				, (ConstraintLayout) bindings[12]
				, (AppCompatTextView) bindings[6]
		);
		// contentContainer is the root from slot 0, so this clears the root's tag after mapping.
		this.contentContainer.setTag(null);
		setRootTag(root);
		// Schedules the first pass, which only resets the flag.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields are registered, so this never asks for a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// No view takes a bound value, so the pass only clears the flag.
			this.dirtyFlags = 0;
		}
	}
}
