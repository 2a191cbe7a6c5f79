/*
 * Binds a three-step progress layout to four observables of a CashProgressLayout: title text,
 * progress, mode and maximum. setProgressLayout and invalidateAll set a dirty bit and request a
 * rebind. executeBindings then reads each observable whose bit is dirty, registers for its later
 * changes and writes the icons, bars, visibility, title background, bar maximum and title text.
 * When a registered field changes, onFieldChange sets that field's bit, so the next pass rewrites
 * only the views that depend on it. The dirty bits are 1 title, 2 progress, 4 mode, 8 maximum, 16
 * layout variable and 32 full invalidation.
 */
package app.databinding.cashprogress;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.resource.ids4.DrawableIds;
import app.resource.ids4.FlagIds;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

public class CashProgressBindingImpl extends CashBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings locates the nine views by their layout tags; slot 0 is the root
     * and slots 1 to 8 are the title, bars and step views.
     */
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor narrows it to 32 through invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public CashProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public CashProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding listens to, matching the local field ids
        // 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4, (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[4], (ProgressBar) bindings[2], (ProgressBar) bindings[3], (TextView) bindings[1]);
        this.imageFirst.setTag(null);
        this.textFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.textSecond.setTag(null);
        this.imageThird.setTag(null);
        this.progressBarOne.setTag(null);
        this.progressBarTwo.setTag(null);
        this.textTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links this binding to the root view, after which invalidateAll schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override // app.databinding.cashprogress.CashBaseBinding
    public void setProgressLayout(CashProgressLayout progressLayout) {
        // Setting bit 16 makes the next pass re-read all four observables, because 16 is part of
        // each of the masks 49, 50, 52 and 56. A null layout turns every value into null or 0.
        this.progressLayout = progressLayout;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(FlagIds.progressLayout);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives while the
            // views are being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CashProgressLayout value = this.progressLayout;
        String progress1Text;
        int progressValue;
        boolean overProgress1;
        Drawable progress1Image;
        Drawable progress2Image;
        Drawable progress3Image;
        int visibility;
        int textVisibility;
        Drawable textImage;
        int maxProgress;
        // 63 covers all six dirty bits. Each nested mask is one field's own bit plus 16 and 32;
        // for example 49 = 1 + 16 + 32 for the title text.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 49) != 0) {
                ObservableField<String> sMAX = value != null ? value.getSMAX() : null;
                // Registering slot 0 again drops the listener on a previously observed field, so a
                // replaced layout stops driving this binding.
                updateRegistration(0, sMAX);
                progress1Text = sMAX != null ? sMAX.get() : null;
            } else {
                progress1Text = null;
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableField<Integer> mProgress = value != null ? value.getMProgress() : null;
                updateRegistration(1, mProgress);
                // safeUnbox turns a missing layout or a null value into 0, which still meets the
                // third icon's threshold.
                progressValue = ViewDataBinding.safeUnbox(mProgress != null ? mProgress.get() : null);
                // Each icon compares progress with its own threshold: the first turns to the
                // reached drawable at 100, the second at 30 and the third at 0. So progress 45
                // gives pending, reached, reached.
                boolean progress2 = progressValue >= 100;
                boolean progress12 = progressValue >= 30;
                overProgress1 = progressValue > 30;
                boolean overProgress = progressValue >= 0;
                if ((dirtyFlags & 50) != 0) {
                    // These high bits only record which branch was taken in the local copy; apart
                    // from 512, which progress2Value reads, nothing later uses them.
                    dirtyFlags |= progress2 ? 2097152 : 1048576;
                }
                if ((dirtyFlags & 50) != 0) {
                    dirtyFlags |= progress12 ? 131072 : 65536;
                }
                if ((dirtyFlags & 50) != 0) {
                    dirtyFlags |= overProgress1 ? 512 | 32768 : 256 | 16384;
                }
                if ((dirtyFlags & 50) != 0) {
                    dirtyFlags |= overProgress ? 2048 : 1024;
                }
                Context context = this.imageFirst.getContext();
                progress1Image = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, progress2 ? DrawableIds.stepReached : DrawableIds.stepPending);
                progress2Image = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageSecond.getContext(), progress12 ? DrawableIds.stepReached : DrawableIds.stepPending);
                progress3Image = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageThird.getContext(), overProgress ? DrawableIds.stepReached : DrawableIds.stepPending);
            } else {
                progress1Image = null;
                progress2Image = null;
                progressValue = 0;
                progress3Image = null;
                overProgress1 = false;
            }
            if ((dirtyFlags & 52) != 0) {
                ObservableField<Integer> mMode = value != null ? value.getMMode() : null;
                updateRegistration(2, mMode);
                // A null mode unboxes to 0, which shows the step views.
                int mode = ViewDataBinding.safeUnbox(mMode != null ? mMode.get() : null);
                boolean showSteps = mode == 0;
                boolean hideTitle = mode == 4;
                boolean altTitle = mode == 3;
                if ((dirtyFlags & 52) != 0) {
                    dirtyFlags |= showSteps ? 128 : 64;
                }
                if ((dirtyFlags & 52) != 0) {
                    dirtyFlags |= hideTitle ? 524288 : 262144;
                }
                if ((dirtyFlags & 52) != 0) {
                    dirtyFlags |= altTitle ? 8192 : 4096;
                }
                // 0 and 8 are View.VISIBLE and View.GONE: mode 0 shows the step views and any
                // other mode hides them, mode 4 hides the title, and mode 3 swaps the title's
                // background.
                visibility = showSteps ? 0 : 8;
                textVisibility = hideTitle ? 8 : 0;
                textImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.textTitle.getContext(), altTitle ? DrawableIds.titleBackgroundAlt : DrawableIds.titleBackground);
            } else {
                textImage = null;
                textVisibility = 0;
                visibility = 0;
            }
            if ((dirtyFlags & 56) != 0) {
                ObservableField<Integer> mMaxProgress = value != null ? value.getMMaxProgress() : null;
                updateRegistration(3, mMaxProgress);
                // Only the second bar receives this maximum; the first bar's maximum is never set
                // here.
                maxProgress = ViewDataBinding.safeUnbox(mMaxProgress != null ? mMaxProgress.get() : null);
            } else {
                maxProgress = 0;
            }
        } else {
            maxProgress = 0;
            textImage = null;
            textVisibility = 0;
            progress1Text = null;
            progress1Image = null;
            progress2Image = null;
            progressValue = 0;
            progress3Image = null;
            visibility = 0;
            overProgress1 = false;
        }
        // The first bar shows the progress up to 30, the second bar the part above it.
        int progress1Value = (dirtyFlags & 50) != 0 ? overProgress1 ? 30 : progressValue : 0;
        // For progress 45, overProgress1 and bit 512 both hold, so bar one gets 30 and bar two
        // gets 15. For progress 20, bar one gets 20 and bar two gets 0. When mask 50 is clear,
        // both values are 0 but neither bar is written.
        int progress2Value = (dirtyFlags & 50) != 0 ? ViewDataBinding.safeUnbox(Integer.valueOf(overProgress1 ? (dirtyFlags & 512) != 0 ? progressValue - 30 : 0 : 0)) : 0;
        if ((dirtyFlags & 50) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageFirst, progress1Image);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageSecond, progress2Image);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageThird, progress3Image);
            this.progressBarOne.setProgress(progress1Value);
            this.progressBarTwo.setProgress(progress2Value);
        }
        if ((dirtyFlags & 52) != 0) {
            this.imageFirst.setVisibility(visibility);
            this.textFirst.setVisibility(visibility);
            this.imageSecond.setVisibility(visibility);
            this.textSecond.setVisibility(visibility);
            this.imageThird.setVisibility(visibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textTitle, textImage);
            this.textTitle.setVisibility(textVisibility);
        }
        if ((56 & dirtyFlags) != 0) {
            this.progressBarTwo.setMax(maxProgress);
        }
        if ((dirtyFlags & 49) != 0) {
            // The title's text comes from the sMAX observable and is only rewritten when bit 1, 16
            // or 32 is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, progress1Text);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone is enough because it lies inside every mask, so the next pass reads all
            // four observables and writes every view.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id matches the slot given to updateRegistration for that field: 0 title, 1
        // progress, 2 mode, 3 maximum.
        switch (localFieldId) {
            case 0:
                return onChangeSMax((ObservableField) object, fieldId);
            case 1:
                return onChangeMProgress((ObservableField) object, fieldId);
            case 2:
                return onChangeMMode((ObservableField) object, fieldId);
            case 3:
                return onChangeMMaxProgress((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeSMax(ObservableField<String> oldValue, int fieldId) {
        // Only a whole-object change notification marks the title dirty. Other field ids return
        // false, so the framework does not request a rebind for them.
        if (fieldId == FlagIds.all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMProgress(ObservableField<Integer> oldValue, int fieldId) {
        // Bit 2 makes the next pass re-evaluate the icons and both bars.
        if (fieldId == FlagIds.all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMMode(ObservableField<Integer> oldValue, int fieldId) {
        // Bit 4 re-evaluates step visibility and the title's background and visibility.
        if (fieldId == FlagIds.all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMMaxProgress(ObservableField<Integer> oldValue, int fieldId) {
        // Bit 8 only rewrites the second bar's maximum.
        if (fieldId == FlagIds.all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout's one variable is the CashProgressLayout.
        if (variable instanceof CashProgressLayout) {
            setProgressLayout((CashProgressLayout) variable);
            return true;
        }
        return false;
    }
}
