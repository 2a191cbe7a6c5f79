/*
 * Combines a static table of view ids, filled once in a static block, with a view binding for the
 * ad list layout. The root-only constructor lets mapBindings walk the root and fill a nine-slot
 * array, using sViewsWithIds to place each identified child. The second constructor hands slots 1
 * to 8 to the base binding and keeps slot 0 as the root. After that the only state is mDirtyFlags,
 * guarded by this object's lock: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.databinding.base;

import app.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.feature.ui.module.ad.ModuleIds;
import androidx.databinding.DataBindingComponent;
import app.ad.binding.AdListBaseBinding;

/**
 * View resource ids copied from R, with underscores dropped from the names; for example,
 * R.id.status_3 becomes status3.
 * It is also the binding of the ad list layout (LayoutIds.adList): eight identified child views
 * and no bound expressions; all view lookup happens once, in the constructor.
 */
public class ViewIds extends AdListBaseBinding {
    /**
     * Each id field is assigned exactly once in the first static block; the binding code below
     * looks views up through ModuleIds, not through these fields.
     */
    public static final int status3;
    public static final int login12;
    public static final int profit;
    public static final int js47;
    public static final int job;
    public static final int record42;
    public static final int identity;
    public static final int idc;
    public static final int htm2;
    public static final int kind28;
    public static final int bean;
    public static final int html9;
    public static final int flow;
    public static final int bg;
    public static final int invite21;
    public static final int role;
    public static final int away;
    public static final int doubt;
    public static final int dot15;
    public static final int cell37;
    public static final int dialog16;
    public static final int debt4;
    public static final int role42;
    public static final int do2;
    public static final int cash8;
    public static final int ip36;
    public static final int core;
    public static final int down;
    public static final int code21;
    public static final int fit;
    public static final int customer14;
    public static final int ad11;
    public static final int exit46;
    public static final int content;
    public static final int coin7;
    public static final int account;
    public static final int brand0;

    public static final int carIcon;
    public static final int carItem;
    public static final int carTitle;
    public static final int tabTitle;
    public static final int tagview;
    public static final int clAdTopList;
    public static final int llAdListName;
    public static final int tvAdFullActionName;
    public static final int tvAdFeedTitle;
    public static final int tvAdFullSkip;
    public static final int tvAdFeedContent;
    public static final int rvAdList;
    public static final int clAdLogin;
    public static final int ivAdLogo;
    public static final int tvAdFeedDesc;
    public static final int lottieAnimationIcon;
    public static final int flFullAdContainer;
    public static final int ivAdClose;
    public static final int layoutCountDownCloseView;
    public static final int tvAdCloseDesc;
    public static final int llAdCloseName;
    public static final int tvAdListTitle;
    public static final int tvAdListContent;
    public static final int ivAdListLogo;
    public static final int rvAdListItems;
    public static final int clAdList;
    public static final int ivAdListClose;
    public static final int tvAdListDesc;
    public static final int lottieAdListIcon;
    static {
        status3 = R.id.status_3;
        login12 = R.id.login_12;
        profit = R.id.profit;
        js47 = R.id.js_47;
        job = R.id.job;
        record42 = R.id.record_42;
        identity = R.id.identity;
        idc = R.id.idc;
        htm2 = R.id.htm_2;
        kind28 = R.id.kind_28;
        bean = R.id.bean;
        html9 = R.id.html_9;
        flow = R.id.flow;
        bg = R.id.bg;
        invite21 = R.id.invite_21;
        role = R.id.role;
        away = R.id.away;
        doubt = R.id.doubt;
        dot15 = R.id.dot_15;
        cell37 = R.id.cell_37;
        dialog16 = R.id.dialog_16;
        debt4 = R.id.debt_4;
        role42 = R.id.role_42;
        do2 = R.id.do_2;
        cash8 = R.id.cash_8;
        ip36 = R.id.ip_36;
        core = R.id.core;
        down = R.id.down;
        code21 = R.id.code_21;
        fit = R.id.fit;
        customer14 = R.id.customer_14;
        ad11 = R.id.ad_11;
        exit46 = R.id.exit_46;
        content = R.id.content;
        coin7 = R.id.coin_7;
        account = R.id.account;
        brand0 = R.id.brand_0;
        carIcon = R.id.car_icon;
        carItem = R.id.car_item;
        carTitle = R.id.car_title;
        tabTitle = R.id.tab_title;
        tagview = R.id.tagview;
        clAdTopList = R.id.cl_ad_top_list;
        llAdListName = R.id.ll_ad_list_name;
        tvAdFullActionName = R.id.tv_ad_full_action_name;
        tvAdFeedTitle = R.id.tv_ad_feed_title;
        tvAdFullSkip = R.id.tv_ad_full_skip;
        tvAdFeedContent = R.id.tv_ad_feed_content;
        rvAdList = R.id.rv_ad_list;
        clAdLogin = R.id.cl_ad_login;
        ivAdLogo = R.id.iv_ad_logo;
        tvAdFeedDesc = R.id.tv_ad_feed_desc;
        lottieAnimationIcon = R.id.lottie_animation_icon;
        flFullAdContainer = R.id.fl_full_ad_container;
        ivAdClose = R.id.iv_ad_close;
        layoutCountDownCloseView = R.id.layout_count_down_close_view;
        tvAdCloseDesc = R.id.tv_ad_close_desc;
        llAdCloseName = R.id.ll_ad_close_name;
        tvAdListTitle = R.id.tv_ad_list_title;
        tvAdListContent = R.id.tv_ad_list_content;
        ivAdListLogo = R.id.iv_ad_list_logo;
        rvAdListItems = R.id.rv_ad_list_items;
        clAdList = R.id.cl_ad_list;
        ivAdListClose = R.id.iv_ad_list_close;
        tvAdListDesc = R.id.tv_ad_list_desc;
        lottieAdListIcon = R.id.lottie_ad_list_icon;
    }


    /**
     * Null tells mapBindings that no included layouts are bound into this binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a child view id to its slot in the bindings array. Slot 0 is left for the root, so the
     * children use slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must agree with the indices cast in the second constructor. For
        // example, ModuleIds.rv_list goes to slot 2, which is cast to RecyclerView there; changing
        // one side alone hands the base the wrong view or throws ClassCastException.
        sViewsWithIds.put(ModuleIds.cl_content, 1);
        sViewsWithIds.put(ModuleIds.rv_list, 2);
        sViewsWithIds.put(ModuleIds.tv_primary, 3);
        sViewsWithIds.put(ModuleIds.tv_secondary, 4);
        sViewsWithIds.put(ModuleIds.fl_container, 5);
        sViewsWithIds.put(ModuleIds.iv_primary, 6);
        sViewsWithIds.put(ModuleIds.iv_secondary, 7);
        sViewsWithIds.put(ModuleIds.guideline, 8);
    }
    /**
     * Starts with every bit set, so bindings count as pending from construction; the constructor's
     * invalidateAll then narrows it to the single bit 0x1.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootConstraintLayout;

    public ViewIds(DataBindingComponent bindingComponent, View root) {
        // 9 is the array size: the root in slot 0 plus the eight slots in sViewsWithIds. It must
        // stay one more than the largest slot number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewIds(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The arguments are positional, so this order, not the slot numbers, decides which base
        // field receives which view. Each slot is cast to the type expected at that position.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[5]
            , (Guideline) bindings[8]
            , (TextView) bindings[3]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[1]
            );
        this.mRootConstraintLayout = (ConstraintLayout)bindings[0];
        // Clears the tag that mapBindings read from the root; setRootTag then stores this binding
        // on the root view so it can be found from the view.
        this.mRootConstraintLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this, like invalidateAll and executeBindings, so a flag write from another
        // thread is seen here.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is all a rebind does.
            // hasPendingBindings then returns false until invalidateAll is called again.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit in use, since the binding has no variables of its own.
            this.mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind never holds this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables: every id is accepted and nothing changes.
        return true;
    }
}
