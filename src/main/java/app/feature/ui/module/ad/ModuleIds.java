/*
 * Mirrors view ids from R.id under one holder, so the dialog's binder and the ad list's binder
 * read them through the same names. Every field is a plain alias whose value equals the R.id entry
 * it names. Renaming an id in the layout XML therefore breaks this class at build time rather than
 * at run time.
 */
package app.feature.ui.module.ad;

import app.R;

/** View ids of the huge red-pack dialog and ad list layouts, copied from R when the class is initialized. */
public final class ModuleIds {
    public static final int cl_dialog_huge_content = R.id.cl_dialog_huge_content;
    public static final int tv_dialog_huge_redpack_title = R.id.tv_dialog_huge_redpack_title;
    public static final int tv_dialog_huge_redpack_reward = R.id.tv_dialog_huge_redpack_reward;
    public static final int tv_dialog_huge_redpack_unit = R.id.tv_dialog_huge_redpack_unit;
    public static final int rl_dialog_huge_continue = R.id.rl_dialog_huge_continue;
    public static final int iv_dialog_huge_image = R.id.iv_dialog_huge_image;

    // The ad list layout (LayoutIds.adList), bound by app.ui.databinding.base.ViewIds
    public static final int cl_content = R.id.cl_content;
    public static final int rv_list = R.id.rv_list;
    public static final int tv_primary = R.id.tv_primary;
    public static final int tv_secondary = R.id.tv_secondary;
    public static final int fl_container = R.id.fl_container;
    public static final int iv_primary = R.id.iv_primary;
    public static final int iv_secondary = R.id.iv_secondary;
    public static final int guideline = R.id.guideline;

    /**
     * Private and empty, so the holder is never instantiated.
     */
    private ModuleIds() {
    }
}
