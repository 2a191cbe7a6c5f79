package app.core.modules.base;

import com.android.gfcctsdnm.twctsapple.R;

/**
 * Layout ids of the base module, read by com.cc.bb.base.DataBinderMapperImpl.
 */
public final class LayoutIds {
    public static final int buttonImageLayout = R.layout.vest_base_dialog_new_body;
    public static final int commonLayout = R.layout.vest_base_dialog_new_body_ready;
    public static final int lottieCardLayout = R.layout.vest_base_dialog_new_body_result;
    public static final int itemInfoLayout = R.layout.vest_base_fragment_open_red_packet_dialog;
    public static final int tripleImageLayout = R.layout.vest_base_run_view_suspense;
}
