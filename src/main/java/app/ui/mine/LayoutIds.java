/*
 * Names three layout ids whose names differ from the layouts' own; for example, backdropLayout
 * holds vi_run_mine_weixin_dialog.
 */
package app.ui.mine;

import com.android.gfcctsdnm.twctsapple.R;

/**
 * Layouts that the mine module's abstract bindings inflate.
 */
public final class LayoutIds {
    public static final int backdropLayout = R.layout.vi_run_mine_weixin_dialog;
    public static final int mineLayoutHome = R.layout.mine_layout_home;
    public static final int pageLayout = R.layout.mine_fragment_home;
}
