/*
 * Turns the root views of thirteen layouts into their binding objects, and lists other modules'
 * mappers to consult. getDataBinder looks a layout id up in layoutIdsByType for its case number,
 * requires the root view to carry the exact tag string that case expects, and only then builds the
 * binding. getLayoutId runs the reverse path, from tag through LayoutTagMap.idByTag to layout id.
 * The case constants, both static tables and the switch must describe the same thirteen layouts,
 * so a change in one must be made in all. The tables are filled once, when the class loads, and
 * this class's methods only read them.
 */
package com.cc.bb.module_mine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.modules.mine.LayoutIds;
import app.ui.binding2.AdBannerBindingImpl;
import app.ui.binding2.AdDetailBindingImpl;
import app.ui.binding2.CardDetailBinding;
import app.ui.binding2.ImageTextCardBinding;
import app.ui.binding2.LayoutBinding6;
import app.ui.binding2.AppLogger;
import app.ui.binding2.LottieOnlyBinding2;
import app.ui.binding2.LottieTextBinding;
import app.ui.binding2.MineHomeBinding;
import app.ui.binding2.PromptDialogBinding;
import app.ui.binding2.ShapedButtonBinding;
import app.ui.binding2.StatusCardBinding;
import app.ui.binding2.AdManager;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Case numbers run from 1 to 13 with none at 0, because SparseIntArray.get returns 0 for a
     * layout id not in the table and getDataBinder reads 0 as not handled here. A new layout needs
     * the next unused positive number.
     */
    private static final int LAYOUT_SHAPEDBUTTON = 1;
    private static final int LAYOUT_MINEHOME = 2;
    private static final int LAYOUT_LOTTIEBUTTON = 3;
    private static final int LAYOUT_LOTTIEONLY2 = 4;
    private static final int LAYOUT_LOTTIETEXT = 5;
    private static final int LAYOUT_TEXTPAIR = 6;
    private static final int LAYOUT_ADDETAILBINDINGIMPL = 7;
    private static final int LAYOUT_LOADINGOVERLAY = 8;
    private static final int LAYOUT_STATUSCARD = 9;
    private static final int LAYOUT_PROMPTDIALOG = 10;
    private static final int LAYOUT_ADBANNERBINDINGIMPL = 11;
    private static final int LAYOUT_CARDDETAIL = 12;
    private static final int LAYOUT_IMAGETEXTCARD = 13;
    // Maps a layout resource id to this module's binding type.
    public static final SparseIntArray layoutIdsByType = new SparseIntArray(13);

    static {
        // Each layout id gets one case number; if two LayoutIds values were ever equal, the later
        // put would overwrite the earlier and that layout's case could never be chosen.
        layoutIdsByType.put(LayoutIds.dialogActEnd, LAYOUT_SHAPEDBUTTON);
        layoutIdsByType.put(LayoutIds.fragmentHome, LAYOUT_MINEHOME);
        layoutIdsByType.put(LayoutIds.getRedFiveQualificationDialog, LAYOUT_LOTTIEBUTTON);
        layoutIdsByType.put(LayoutIds.guideView, LAYOUT_LOTTIEONLY2);
        layoutIdsByType.put(LayoutIds.item10Card, LAYOUT_LOTTIETEXT);
        layoutIdsByType.put(LayoutIds.itemCard, LAYOUT_TEXTPAIR);
        layoutIdsByType.put(LayoutIds.layoutHome, LAYOUT_ADDETAILBINDINGIMPL);
        layoutIdsByType.put(LayoutIds.redAwardsIssuedDialog, LAYOUT_LOADINGOVERLAY);
        layoutIdsByType.put(LayoutIds.redEnvelopeLotteryDialog, LAYOUT_STATUSCARD);
        layoutIdsByType.put(LayoutIds.watchVideoSelDialog, LAYOUT_PROMPTDIALOG);
        layoutIdsByType.put(LayoutIds.weixinDialog, LAYOUT_ADBANNERBINDINGIMPL);
        layoutIdsByType.put(LayoutIds.withdrawTimeTipsDialog, LAYOUT_CARDDETAIL);
        layoutIdsByType.put(LayoutIds.withdrawTipsDialog, LAYOUT_IMAGETEXTCARD);
    }

    /**
     * Thirteen tag strings, each the key getLayoutId uses to find a layout id; every key must
     * equal, character for character, the literal its switch case compares the view's tag against.
     */
    public static class LayoutTagMap {
        public static final HashMap<String, Integer> idByTag = new HashMap<String, Integer>(13);

        static {
            idByTag.put("layout/run_mine_dialog_act_end_0", LayoutIds.dialogActEnd);
            idByTag.put("layout/run_mine_fragment_home_0", LayoutIds.fragmentHome);
            idByTag.put("layout/run_mine_get_red_five_qualification_dialog_0", LayoutIds.getRedFiveQualificationDialog);
            idByTag.put("layout/run_mine_guide_view_0", LayoutIds.guideView);
            idByTag.put("layout/run_mine_item_10_card_0", LayoutIds.item10Card);
            idByTag.put("layout/run_mine_item_card_0", LayoutIds.itemCard);
            idByTag.put("layout/run_mine_layout_home_0", LayoutIds.layoutHome);
            idByTag.put("layout/run_mine_red_awards_issued_dialog_0", LayoutIds.redAwardsIssuedDialog);
            idByTag.put("layout/run_mine_red_envelope_lottery_dialog_0", LayoutIds.redEnvelopeLotteryDialog);
            idByTag.put("layout/run_mine_watch_video_sel_dialog_0", LayoutIds.watchVideoSelDialog);
            idByTag.put("layout/run_mine_weixin_dialog_0", LayoutIds.weixinDialog);
            idByTag.put("layout/run_mine_withdraw_time_tips_dialog_0", LayoutIds.withdrawTimeTipsDialog);
            idByTag.put("layout/run_mine_withdraw_tips_dialog_0", LayoutIds.withdrawTipsDialog);
        }
    }

    /**
     * Ids not found in layoutIdsByType return null without the view being read; for known ids the
     * result is either a binding or an exception, never null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdsByType.get(layoutId);
        if (localizedLayoutId > 0) {
            // A null tag on a layout this mapper owns is treated as an error, thrown before any
            // case is picked.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                // Example: LayoutIds.dialogActEnd maps to case 1; a root tagged
                // "layout/run_mine_dialog_act_end_0" becomes a ShapedButtonBinding, and a root
                // with any other tag throws IllegalArgumentException carrying that tag.
                case LAYOUT_SHAPEDBUTTON: {
                    if ("layout/run_mine_dialog_act_end_0".equals(tag)) {
                        return new ShapedButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for run_mine_dialog_act_end is invalid. Received: " + tag);
                }
                case LAYOUT_MINEHOME: {
                    if ("layout/run_mine_fragment_home_0".equals(tag)) {
                        return new MineHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for run_mine_fragment_home is invalid. Received: " + tag);
                }
                // Which binding is built follows from the case number and tag alone: here
                // LayoutIds.getRedFiveQualificationDialog gives case 3 and an AppLogger built from
                // component and view.
                case LAYOUT_LOTTIEBUTTON: {
                    if ("layout/run_mine_get_red_five_qualification_dialog_0".equals(tag)) {
                        return new AppLogger(component, view);
                    }
                    throw new IllegalArgumentException("The tag for run_mine_get_red_five_qualification_dialog is invalid. Received: " + tag);
                }
                // Case 4, from LayoutIds.guideView, builds a LottieOnlyBinding2; the error message
                // names the layout without its "layout/" prefix and "_0" suffix.
                case LAYOUT_LOTTIEONLY2: {
                    if ("layout/run_mine_guide_view_0".equals(tag)) {
                        return new LottieOnlyBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for run_mine_guide_view is invalid. Received: " + tag);
                }
                case LAYOUT_LOTTIETEXT: {
                    if ("layout/run_mine_item_10_card_0".equals(tag)) {
                        return new LottieTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for run_mine_item_10_card is invalid. Received: " + tag);
                }
                // Case 6, reached from LayoutIds.itemCard, builds an AdManager; the constant's
                // name plays no part at run time.
                case LAYOUT_TEXTPAIR: {
                    if ("layout/run_mine_item_card_0".equals(tag)) {
                        return new AdManager(component, view);
                    }
                    throw new IllegalArgumentException("The tag for run_mine_item_card is invalid. Received: " + tag);
                }
                case LAYOUT_ADDETAILBINDINGIMPL: {
                    if ("layout/run_mine_layout_home_0".equals(tag)) {
                        return new AdDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for run_mine_layout_home is invalid. Received: " + tag);
                }
                // Case 8, from LayoutIds.redAwardsIssuedDialog, builds a LayoutBinding6 once the
                // tag matches.
                case LAYOUT_LOADINGOVERLAY: {
                    if ("layout/run_mine_red_awards_issued_dialog_0".equals(tag)) {
                        return new LayoutBinding6(component, view);
                    }
                    throw new IllegalArgumentException("The tag for run_mine_red_awards_issued_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_STATUSCARD: {
                    if ("layout/run_mine_red_envelope_lottery_dialog_0".equals(tag)) {
                        return new StatusCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for run_mine_red_envelope_lottery_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_PROMPTDIALOG: {
                    if ("layout/run_mine_watch_video_sel_dialog_0".equals(tag)) {
                        return new PromptDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for run_mine_watch_video_sel_dialog is invalid. Received: " + tag);
                }
                // The tag literal is the receiver of equals, so a tag that is not a String never
                // matches and falls through to the exception.
                case LAYOUT_ADBANNERBINDINGIMPL: {
                    if ("layout/run_mine_weixin_dialog_0".equals(tag)) {
                        return new AdBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for run_mine_weixin_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_CARDDETAIL: {
                    if ("layout/run_mine_withdraw_time_tips_dialog_0".equals(tag)) {
                        return new CardDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for run_mine_withdraw_time_tips_dialog is invalid. Received: " + tag);
                }
                // This is the last case, 13; a new layout would add its own block after this one,
                // with a matching entry in both static tables.
                case LAYOUT_IMAGETEXTCARD: {
                    if ("layout/run_mine_withdraw_tips_dialog_0".equals(tag)) {
                        return new ImageTextCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for run_mine_withdraw_tips_dialog is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutIdsByType has no entry for layoutId.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null or empty check guards the views[0] read below.
        if (views == null || views.length == 0) {
            return null;
        }
        // No merged layouts here; only the root tag is checked.
        int localizedLayoutId = layoutIdsByType.get(layoutId);
        if (localizedLayoutId > 0) {
            // As with a single root, an owned layout whose first view has no tag throws instead of
            // returning null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0 before the map is consulted.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.idByTag.get(tag);
        // Unknown tags also give 0; the null test avoids unboxing a missing entry. Example:
        // "layout/run_mine_item_card_0" returns LayoutIds.itemCard.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is sized for its 17 entries and built fresh on each call. Every mapper here is
        // created with new, so each class must be present when this module is compiled, and a call
        // that returns yields all 17.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named by this mapper; any localId yields null.
    return null;
  }
}
