package app.core.modules.main;

import com.android.gfcctsdnm.twctsapple.R;

/**
 * Layout ids of the main module, read by com.cc.bb.main.DataBinderMapperImpl.
 */
public final class LayoutIds {
    public static final int runLayoutHome = R.layout.vest_main_run_layout_home;
    public static final int rvItemTask = R.layout.vest_main_rv_item_task;
    public static final int viewHome = R.layout.vest_main_view_home;
}
