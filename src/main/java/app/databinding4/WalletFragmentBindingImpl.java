/*
 * Concrete wallet binding that nests a lottery binding from an included layout and forwards
 * lifecycle, invalidation and execution to it. mapBindings fills a 7-slot array, using sIncludes
 * to place the included binding at slot 2 and sViewsWithIds to place four more ids.
 * hasPendingBindings checks both this binding's dirtyFlags and the child's pending state.
 * onFieldChange marks this binding dirty when the child reports field 0.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.countdown.viewmodel.CountdownViewModel;
import app.res.ids6.DialogIds;
import app.res.ids6.ViewIds;
import app.res.ids6.ZeroRes;
import app.util.crypto2.StringDecoder2;

public class WalletFragmentBindingImpl extends WalletFragmentBinding {


    /**
     * Sized 7 to match the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

    public static final SparseIntArray sViewsWithIds;

    static {
        // Declares one include inside the view at slot 1 (the NestedScrollView). It is recorded at
        // slot 2 and inflated from DialogIds.layoutConsole, so the included binding arrives as
        // bindings[2].
        sIncludes.setIncludes(1, new String[]{StringDecoder2.decode(new byte[]{-86, -53, -90, -61, -100, -16, -97, -21, -97, -6, -120, -15, -82, -62, -93, -38, -75, -64, -76, -21, -121, -24, -100, -24, -115, -1, -122}, 205)}, new int[]{2},
                new int[]{DialogIds.layoutConsole});
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 3 to 6, after the content layout at 0, the scroll view at 1 and the
        // include at 2.
        sViewsWithIds.put(ViewIds.containerId, 3);
        sViewsWithIds.put(ViewIds.lottieId, 4);
        sViewsWithIds.put(ViewIds.progressId, 5);
        sViewsWithIds.put(ViewIds.titleId, 6);
    }

    /**
     * Bit 0x1 records that the child changed field 0, and invalidateAll writes 0x4. The starting
     * value of -1 keeps the binding pending until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public WalletFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }


    public WalletFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, matching the single case, index 0, in onFieldChange. Slot order
        // differs from parameter order: slot 6 (titleId) becomes container and slot 5 (progressId)
        // becomes walletView.
        super(bindingComponent, root, 1,
                (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                ,
                (LotteryFragmentBinding) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.tz.gg.pipe.view.AutoInsetView) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView) bindings[5]
        );
        // Registers the included lottery binding as contained in this one. Later methods
        // dereference viewModelBinding without a null check, so slot 2 must hold a binding.
        setContainedBinding(this.viewModelBinding);
        // Clears the tags on the two views before setRootTag records this binding on the root.
        this.contentLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner as this binding.
        viewModelBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with no changes of its own, this binding is pending whenever the child is pending.
        if (viewModelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModel(LotteryFragmentBinding binding, int fieldId) {
        // Only field id ZeroRes.zero (0) sets bit 0x1. Any other id leaves the flags unchanged and
        // returns false.
        if (fieldId == ZeroRes.zero) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value instead of ORing it, so an earlier 0x1 is dropped. The child is
            // invalidated too before the rebind is scheduled.
            dirtyFlags = 0x4L;
        }
        viewModelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears this binding's flags first and then runs the child's pending bindings.
            // Nothing in this layout itself is bound.
            dirtyFlags = 0;
        }
        executeBindingsOn(viewModelBinding);
    }

    @Override
    public boolean onFieldChange(int index, Object value, int fieldId) {
        // Only index 0 is handled, and its value is cast to LotteryFragmentBinding, so any other
        // object there throws ClassCastException.
        switch (index) {
            case 0: {
                return onChangeViewModel((LotteryFragmentBinding) value, fieldId);
            }
        }
        return false;
    }


    @Override
    public void setViewModel(CountdownViewModel countdownViewModel) {

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so setting the view model through setVariable also returns
        // false.
        return false;
    }
}
