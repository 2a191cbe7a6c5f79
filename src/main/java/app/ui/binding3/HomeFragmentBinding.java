package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.running.main.ui.BR;
import app.ui.ids2.LayoutIds;
import app.ui.ids2.ViewIds;

public class HomeFragmentBinding extends HomeBaseBinding {

    public static final ViewDataBinding.OO0_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match the bindings count passed to oooO0000 below.
        sIncludes = new ViewDataBinding.OO0_2(9);
        // layout_home_ten is included at index 2, inside the view at index 1
        sIncludes.oOOooOo(1, new String[]{"layout_home_ten"}, new int[]{2}, new int[]{LayoutIds.layoutHomeTen});
        sViewsWithIds = new SparseIntArray();
        // Tagged views start at index 3 because 0 holds the root RelativeLayout, 1 the scroll view
        // and 2 the included binding.
        sViewsWithIds.put(ViewIds.homeDescLayout, 3);
        sViewsWithIds.put(ViewIds.insetView, 4);
        sViewsWithIds.put(ViewIds.homeContentLayout, 5);
        sViewsWithIds.put(ViewIds.walletView, 6);
        sViewsWithIds.put(ViewIds.closeIcon, 7);
        sViewsWithIds.put(ViewIds.backIcon, 8);
    }
    public long mDirtyFlags = -1L;

    public HomeFragmentBinding(oooOoo0.oOoOo0OO.o0ooO_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.oooO0000(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public HomeFragmentBinding(oooOoo0.oOoOo0OO.o0ooO_2 bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because slot 0 tracks the included binding, which ooOOo000
        // dispatches.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.tz.gg.pipe.view.AutoInsetView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (LayoutHomeTenBinding) bindings[2]
            , (com.mc.cpyr.running.common.widgets.UserWalletView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.headerLayout.setTag(null);
        o0o0OO0(this.walletViewModel);
        this.scrollView.setTag(null);
        o0oo0Ooo(root);
        oo00O0o();
    }

    @Override
    public boolean o00o0Oo() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts. It is checked after leaving the lock.
        if (walletViewModel.o00o0Oo()) {
            return true;
        }
        return false;
    }
    @Override
    public void o0ooO0O() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then passes the included binding to oo0o0oo.
        oo0o0oo(walletViewModel);
    }
    @Override
    public void oo00O0o() {
        synchronized(this) {
                // Bit 2 marks this binding itself. Bit 0x1 is set only by onLayoutHomeTenChanged,
                // and the include is reset as well.
                mDirtyFlags = 2;
        }
        walletViewModel.oo00O0o();
        o0Oo();
    }
    @Override
    public boolean ooOOo000(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutHomeTenChanged((LayoutHomeTenBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onLayoutHomeTenChanged(LayoutHomeTenBinding Layout, int fieldId) {
        // Only BR.visible marks this binding dirty. Other field ids return false, so no update
        // follows.
        if (fieldId == BR.visible) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void ooO0oo0o(oooOoo0.Ooooo.ooOoooO0 lifecycleOwner) {
        super.ooO0oo0o(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        walletViewModel.ooO0oo0o(lifecycleOwner);
    }
}
