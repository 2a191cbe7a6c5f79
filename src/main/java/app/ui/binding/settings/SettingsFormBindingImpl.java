/*
 * Shows three integer LiveData values from SettingsViewModel as text in the default, max and min
 * inputs, and gives the container a rounded background. Changes arrive as bits in mDirtyFlags:
 * setViewModel sets one bit, each observed LiveData sets its own bit through onFieldChange, and
 * invalidateAll sets a full-rebind bit. executeBindings takes and clears the flags under the lock,
 * then re-reads and re-registers only the sources whose masks match. It writes only the affected
 * views. The constructor calls invalidateAll, so a full first pass runs after creation.
 */
package app.ui.binding.settings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.databinding.cashprogress.DrawableBinder;
import app.ui.binding.ids2.ValueIds;
import app.ui.binding.ids2.ViewIds;
import app.settings.viewmodel.SettingsViewModel;
import app.util.crypto.codec.strings.StringDecoder;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import androidx.lifecycle.MutableLiveData;

public class SettingsFormBindingImpl extends SettingsFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 5 to 16 to views found by id. Slots 0 to 4 are the root, the container and the
     * three inputs, found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.autoInsetView, 5);
        sViewsWithIds.put(ViewIds.toolbar, 6);
        sViewsWithIds.put(ViewIds.titleLabel, 7);
        sViewsWithIds.put(ViewIds.footerText, 8);
        sViewsWithIds.put(ViewIds.radioGroup, 9);
        sViewsWithIds.put(ViewIds.radioButtonOne, 10);
        sViewsWithIds.put(ViewIds.radioButtonTwo, 11);
        sViewsWithIds.put(ViewIds.sectionLayout, 12);
        sViewsWithIds.put(ViewIds.sectionLayout2, 13);
        sViewsWithIds.put(ViewIds.sectionLayout3, 14);
        sViewsWithIds.put(ViewIds.confirmButton, 15);
        sViewsWithIds.put(ViewIds.progressView, 16);
    }
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout containerLayout;

    // bits 0-2: default/max/min values changed, bit 3: view model set, bit 4: full rebind
    public long mDirtyFlags = -1L;

    public SettingsFormBindingImpl(DataBindingComponent component, View view) {
        // 17 is the total slot count, one past the highest index 16 used in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, sIncludes, sViewsWithIds));
    }

    public SettingsFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching the three ids handled in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[16]
                , (AppCompatEditText) bindings[2]
                , (ConstraintLayout) bindings[12]
                , (RadioGroup) bindings[9]
                , (AppCompatEditText) bindings[3]
                , (ConstraintLayout) bindings[13]
                , (AppCompatButton) bindings[15]
                , (AppCompatEditText) bindings[4]
                , (ConstraintLayout) bindings[14]
                , (AutoInsetView) bindings[5]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[11]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (TextToolbar) bindings[6]
        );
        this.maxInput.setTag(null);
        this.minInput.setTag(null);
        this.defaultInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so any pending bits fold into 0x10, which every mask in
            // executeBindings includes.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // localFieldId is the index given to updateLiveDataRegistration (0 default, 1 max, 2 min);
        // unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDefaultValues((MutableLiveData<Integer>) variable, variableId);
            case 1 :
                return onChangeMaxValues((MutableLiveData<Integer>) variable, variableId);
            case 2 :
                return onChangeMinValues((MutableLiveData<Integer>) variable, variableId);
        }
        return false;
    }

    public final boolean onChangeDefaultValues(MutableLiveData<Integer> field, int fieldId) {
        // LiveData notifications arrive with ValueIds.all (0). Only then is bit 0x1 set and true
        // returned, so a rebind is scheduled.
        if (fieldId == ValueIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMaxValues(MutableLiveData<Integer> field, int fieldId) {
        if (fieldId == ValueIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMinValues(MutableLiveData<Integer> field, int fieldId) {
        if (fieldId == ValueIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 alone makes all three input sections recompute, since each of their masks includes
     * it. The background, gated by 0x10, is left untouched.
     */
    @Override
    public void setViewModel(SettingsViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ValueIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means changes that land mid-pass set new bits and
        // schedule another pass rather than being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String maxValuesToString = null;
        String minValuesToString = null;
        String defaultValuesToString = null;
        SettingsViewModel Variable = viewModel;



        // 0x1f is the union of all five bits; with none set there is nothing to recompute.
        if ((dirtyFlags & 0x1fL) != 0) {



            // 0x19 = 0x10 | 0x8 | 0x1, so the default text is recomputed on a full rebind, a new
            // view model or a default-value change. Flags 0x2, for example, skip this block.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Integer> defaultValues = null;
                if (Variable != null) {
                    defaultValues = Variable.getDefaultValues();
                }
                // Registering slot 0 replaces the observer on any previous LiveData. With a null
                // model it removes the observer, and the text stays null.
                updateLiveDataRegistration(0, defaultValues);

                Integer defaultValuesValue = null;
                if (defaultValues != null) {
                    defaultValuesValue = defaultValues.getValue();
                }
                // A null model, source or value leaves the string null, so setText empties the
                // field.
                if (defaultValuesValue != null) {
                    defaultValuesToString = defaultValuesValue.toString();
                }
            }
            // 0x1a covers a full rebind, a new model and the max bit 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Integer> maxValues = null;
                if (Variable != null) {
                    maxValues = Variable.getMaxValues();
                }
                updateLiveDataRegistration(1, maxValues);

                Integer maxValuesValue = null;
                if (maxValues != null) {
                    maxValuesValue = maxValues.getValue();
                }
                if (maxValuesValue != null) {
                    maxValuesToString = maxValuesValue.toString();
                }
            }
            // 0x1c does the same for the min bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Integer> minValues = null;
                if (Variable != null) {
                    minValues = Variable.getMinValues();
                }
                updateLiveDataRegistration(2, minValues);

                Integer minValuesValue = null;
                if (minValues != null) {
                    minValuesValue = minValues.getValue();
                }
                if (minValuesValue != null) {
                    minValuesToString = minValuesValue.toString();
                }
            }
        }


        // Views are written only under the same masks used above, so a string left null because
        // its block was skipped is never written.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.maxInput, maxValuesToString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.minInput, minValuesToString);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.defaultInput, defaultValuesToString);
        }
        // Only invalidateAll sets 0x10, so the background is rebuilt once per invalidation and not
        // on value changes.
        if ((dirtyFlags & 0x10L) != 0) {
            DrawableLoader.Builder containerBackground = DrawableLoader.rectangle(Shape.RECTANGLE);
            containerBackground.roundShape(20.0F);
            containerBackground.solidColorAttr(StringDecoder.decode(new byte[]{}, 106));
            DrawableBinder.applyBackground(this.containerLayout, containerBackground);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 8 is accepted; the cast throws ClassCastException if another type is passed.
        if (ValueIds.viewModel == variableId) {
            setViewModel((SettingsViewModel) variable);
            return true;
        }
        return false;
    }
}
