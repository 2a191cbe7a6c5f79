/*
 * Builds data-binding objects for eleven layouts of this module and gathers other modules' mappers
 * for the layouts it does not know. A layout resource id goes through layoutIdSparseArray to a
 * local index from 1 to 11. getDataBinder switches on that index, requires the root view's tag to
 * equal that layout's tag string and constructs the binding. getLayoutId maps a tag string back to
 * the resource id through LayoutIdLookup. collectDependencies creates one mapper directly and
 * loads the rest by class name through addMapper, leaving out any that cannot be loaded. The
 * sparse array, the switch cases and the tag map must stay in step for a layout to resolve both
 * ways.
 */
package com.example.mine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.ActivityDetailBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.CountdownDialogBindingImpl;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.LottieCardBinding;
import app.ui.binding.MineHomeBinding;
import app.ui.binding.MultiImageBinding;
import app.ui.binding.PromoBannerBindingImpl;
import app.ui.binding.RecyclerContentBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.ShapedButtonBinding;

import app.mine.ui.LayoutIds;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local index used by getDataBinder
  public static final SparseIntArray layoutIdSparseArray = new SparseIntArray(11);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, which
    // getDataBinder reads as "not this module's layout". A LayoutIds value put twice keeps only
    // its last index.
    layoutIdSparseArray.put(LayoutIds.mineFragmentHome, 1);
    layoutIdSparseArray.put(LayoutIds.mineFragmentWithdrawMoneyHistory, 2);
    layoutIdSparseArray.put(LayoutIds.mineLayoutHome, 3);
    layoutIdSparseArray.put(LayoutIds.mineRvItem10Card, 4);
    layoutIdSparseArray.put(LayoutIds.mineRvItemCard, 5);
    layoutIdSparseArray.put(LayoutIds.viFragmentWithdrawCoinHistory, 6);
    layoutIdSparseArray.put(LayoutIds.viRunMineGetRedFiveQualificationDialog, 7);
    layoutIdSparseArray.put(LayoutIds.viRunMineWatchVideoSelDialog, 8);
    layoutIdSparseArray.put(LayoutIds.viRunMineWeixinDialog, 9);
    layoutIdSparseArray.put(LayoutIds.viRunMineWithdrawTimeTipsDialog, 10);
    layoutIdSparseArray.put(LayoutIds.viRunMineWithdrawTipsDialog, 11);
  }

  /**
   * Example: LayoutIds.mineRvItemCard gives index 5. A tag of "layout/mine_rv_item_card_0" yields
   * a CardItemBinding, another non-null tag throws IllegalArgumentException, and a null tag throws
   * RuntimeException. An id missing from the array gives 0 and returns null before the tag is
   * read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdSparseArray.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // Every index the array can hold, 1 to 11, has a case that returns or throws, so no case
        // falls through to the final return.
        switch(localizedLayoutId) {
          case  1: {
            if ("layout/mine_fragment_home_0".equals(tag)) {
              return new MineHomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for mine_fragment_home is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/mine_fragment_withdraw_money_history_0".equals(tag)) {
              return new RecyclerContentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for mine_fragment_withdraw_money_history is invalid. Received: " + tag);
          }
          case  3: {
            if ("layout/mine_layout_home_0".equals(tag)) {
              return new ActivityDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for mine_layout_home is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/mine_rv_item_10_card_0".equals(tag)) {
              return new LottieCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for mine_rv_item_10_card is invalid. Received: " + tag);
          }
          case  5: {
            if ("layout/mine_rv_item_card_0".equals(tag)) {
              return new CardItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for mine_rv_item_card is invalid. Received: " + tag);
          }
          case  6: {
            if ("layout/vi_fragment_withdraw_coin_history_0".equals(tag)) {
              return new RecyclerListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for vi_fragment_withdraw_coin_history is invalid. Received: " + tag);
          }
          case  7: {
            if ("layout/vi_run_mine_get_red_five_qualification_dialog_0".equals(tag)) {
              return new ShapedButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for vi_run_mine_get_red_five_qualification_dialog is invalid. Received: " + tag);
          }
          case  8: {
            if ("layout/vi_run_mine_watch_video_sel_dialog_0".equals(tag)) {
              return new CountdownDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for vi_run_mine_watch_video_sel_dialog is invalid. Received: " + tag);
          }
          case  9: {
            if ("layout/vi_run_mine_weixin_dialog_0".equals(tag)) {
              return new MultiImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for vi_run_mine_weixin_dialog is invalid. Received: " + tag);
          }
          case  10: {
            if ("layout/vi_run_mine_withdraw_time_tips_dialog_0".equals(tag)) {
              return new PromoBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for vi_run_mine_withdraw_time_tips_dialog is invalid. Received: " + tag);
          }
          case  11: {
            if ("layout/vi_run_mine_withdraw_tips_dialog_0".equals(tag)) {
              return new ImageTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for vi_run_mine_withdraw_tips_dialog is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only when layoutId is not registered here, which tells the caller this mapper has no
    // binding for it.
    return null;
  }

  /**
   * Only views[0] is examined, and only to require a tag for registered layouts. The method
   * returns null for every input, including a null or empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdSparseArray.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. A null or unknown tag gives 0, while
   * "layout/mine_fragment_home_0" gives LayoutIds.mineFragmentHome.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only the base adapters mapper is constructed directly. The other twenty go through addMapper,
   * so the list can hold fewer than 21 entries. Entries keep the order of the calls, and a new
   * list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(result, "com.chad.library.DataBinderMapperImpl");
    addMapper(result, "com.dn.cxs.common.DataBinderMapperImpl");
    addMapper(result, "com.dn.vi.app.base.DataBinderMapperImpl");
    addMapper(result, "com.dn.vi.app.cm.DataBinderMapperImpl");
    addMapper(result, "com.dn.vi.ext.DataBinderMapperImpl");
    addMapper(result, "com.mc.cpyr.guide.DataBinderMapperImpl");
    addMapper(result, "com.mc.cpyr.lib_common.DataBinderMapperImpl");
    addMapper(result, "com.mc.cpyr.lib_opensource.DataBinderMapperImpl");
    addMapper(result, "com.mc.cpyr.running.common.DataBinderMapperImpl");
    addMapper(result, "com.mc.cpyr.wxsdk.DataBinderMapperImpl");
    addMapper(result, "com.vellafen.admodule.DataBinderMapperImpl");
    addMapper(result, "com.vellafen.api.DataBinderMapperImpl");
    addMapper(result, "com.vellafen.baselib.DataBinderMapperImpl");
    addMapper(result, "com.vellafen.datalib.DataBinderMapperImpl");
    addMapper(result, "com.vellafen.openlib.DataBinderMapperImpl");
    addMapper(result, "com.vellafen.opensource.DataBinderMapperImpl");
    addMapper(result, "com.tz.dln.h5play.DataBinderMapperImpl");
    addMapper(result, "com.tz.gg.appproxy.DataBinderMapperImpl");
    addMapper(result, "com.tz.gg.kits.DataBinderMapperImpl");
    addMapper(result, "com.tz.gg.pipe.DataBinderMapperImpl");
    return result;
  }

  /** Adds a module's mapper by name, so the app runs with whichever modules this build holds. */
  private static void addMapper(List<DataBinderMapper> mappers, String className) {
    // A missing class (ClassNotFoundException), a missing no-argument or accessible constructor, a
    // constructor that throws (wrapped in InvocationTargetException) and a missing dependency
    // class (NoClassDefFoundError, a LinkageError) are all caught, and that name is skipped. A
    // class that loads but is not a DataBinderMapper raises ClassCastException, which this catch
    // does not handle.
    try {
      mappers.add((DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException | LinkageError e) {
      // The module is not in this build: its layouts bind through no mapper.
    }
  }

  /**
   * Because the map sits in a nested class, it is filled when getLayoutId first touches it, not
   * when the outer class loads.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(11);

    static {
      // Keys must match the strings tested in getDataBinder. For example,
      // "layout/mine_rv_item_10_card_0" maps to LayoutIds.mineRvItem10Card, which
      // layoutIdSparseArray maps to index 4.
      layoutIdsByTag.put("layout/mine_fragment_home_0", LayoutIds.mineFragmentHome);
      layoutIdsByTag.put("layout/mine_fragment_withdraw_money_history_0", LayoutIds.mineFragmentWithdrawMoneyHistory);
      layoutIdsByTag.put("layout/mine_layout_home_0", LayoutIds.mineLayoutHome);
      layoutIdsByTag.put("layout/mine_rv_item_10_card_0", LayoutIds.mineRvItem10Card);
      layoutIdsByTag.put("layout/mine_rv_item_card_0", LayoutIds.mineRvItemCard);
      layoutIdsByTag.put("layout/vi_fragment_withdraw_coin_history_0", LayoutIds.viFragmentWithdrawCoinHistory);
      layoutIdsByTag.put("layout/vi_run_mine_get_red_five_qualification_dialog_0", LayoutIds.viRunMineGetRedFiveQualificationDialog);
      layoutIdsByTag.put("layout/vi_run_mine_watch_video_sel_dialog_0", LayoutIds.viRunMineWatchVideoSelDialog);
      layoutIdsByTag.put("layout/vi_run_mine_weixin_dialog_0", LayoutIds.viRunMineWeixinDialog);
      layoutIdsByTag.put("layout/vi_run_mine_withdraw_time_tips_dialog_0", LayoutIds.viRunMineWithdrawTimeTipsDialog);
      layoutIdsByTag.put("layout/vi_run_mine_withdraw_tips_dialog_0", LayoutIds.viRunMineWithdrawTipsDialog);
    }
  }

  /**
   * No binding-variable ids are mapped to names here, so every id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
