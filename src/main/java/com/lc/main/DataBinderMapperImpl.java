/*
 * Maps this module's twenty data-bound layouts to their binding classes. LAYOUT_IDS turns a layout
 * resource id into a local index from 1 to 20, and InnerLayoutIdLookup turns a root view's tag
 * string back into that layout id. getDataBinder finds the index and insists the root view carries
 * a tag. It then passes both to internalGetViewDataBinding0, which builds the binding only when
 * the tag is the one expected for that layout. collectDependencies lists the other modules'
 * mappers, loading some by class name so that an absent module is left out instead of failing the
 * call.
 */
package com.lc.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.databinding4.ImageTextBinding;
import app.ui.databinding4.AppLogger;
import app.ui.databinding4.AnimatedItemBinding;
import app.ui.databinding4.AnimatedCardBinding;
import app.ui.databinding4.AdManager;
import app.ui.databinding4.MixedTextPanelBindingImpl;
import app.ui.databinding4.ListItemCheckBindingImpl;
import app.ui.databinding4.LayoutBinding9;
import app.ui.databinding4.LayoutBinding11;
import app.ui.databinding4.RecyclerPanelBindingImpl;
import app.ui.databinding4.WithdrawalPanelBinding;
import app.ui.databinding4.RecyclerPanelBindingImpl2;
import app.ui.databinding4.ProgressItemBinding;
import app.ui.databinding4.TextPairBindingImpl;
import app.ui.databinding4.LayoutBinding15;
import app.ui.databinding4.CircleProgressBinding;
import app.ui.databinding4.TripleTextBindingImpl;
import app.ui.databinding4.LottieTextBinding2;
import app.ui.databinding4.RelativeItemBinding;
import app.ui.databinding4.ScreenContentBinding;

import app.resource.ids3.LayoutIds;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an unknown layout id, and
   * getDataBinder reads 0 as a layout that is not this module's.
   */
  private static final int LAYOUT_DIALOGCLOCKINRULE = 1;

  private static final int LAYOUT_DIALOGCLOCKREWARD = 2;

  private static final int LAYOUT_DIALOGNEWUSERBENEFIT = 3;

  private static final int LAYOUT_DIALOGREWARDSHOW = 4;

  private static final int LAYOUT_DIALOGREWARDTOAST = 5;

  private static final int LAYOUT_DIALOGTIMINGBOX = 6;

  private static final int LAYOUT_DIALOGVIDEOREWARD = 7;

  private static final int LAYOUT_DIALOGWXLOGIN = 8;

  private static final int LAYOUT_DIALOGWXWITHDRAWRESULT = 9;

  private static final int LAYOUT_FRAGMENTMINEWITHDRAWHIS = 10;

  private static final int LAYOUT_FRAGMENTVIDEOMONEYCLOCK = 11;

  private static final int LAYOUT_FRAGMENTVIDEOMONEYHOME = 12;

  private static final int LAYOUT_FRAGMENTVIDEOMONEYMINE = 13;

  private static final int LAYOUT_ITEMCLOCKINTASK = 14;

  private static final int LAYOUT_ITEMMINEWITHDRAW = 15;

  private static final int LAYOUT_ITEMWITHDRAWHIS = 16;

  private static final int LAYOUT_LAYOUTPROGRESSREDHUB = 17;

  private static final int LAYOUT_LAYOUTTEXTMIXEDVIEW = 18;

  private static final int LAYOUT_LAYOUTTIMINGBOXVIEW = 19;

  private static final int LAYOUT_LAYOUTTOPWITHDRAWALVIEW = 20;

  // Maps layout resource ids to the local binding indexes used below.
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(20);

  static {
    // Each of the twenty layout ids gets its own index, and the table was created with capacity 20
    // to match these puts.
    LAYOUT_IDS.put(LayoutIds.dialog_clock_in_rule, LAYOUT_DIALOGCLOCKINRULE);
    LAYOUT_IDS.put(LayoutIds.dialog_clock_reward, LAYOUT_DIALOGCLOCKREWARD);
    LAYOUT_IDS.put(LayoutIds.dialog_new_user_benefit, LAYOUT_DIALOGNEWUSERBENEFIT);
    LAYOUT_IDS.put(LayoutIds.dialog_reward_show, LAYOUT_DIALOGREWARDSHOW);
    LAYOUT_IDS.put(LayoutIds.dialog_reward_toast, LAYOUT_DIALOGREWARDTOAST);
    LAYOUT_IDS.put(LayoutIds.dialog_timing_box, LAYOUT_DIALOGTIMINGBOX);
    LAYOUT_IDS.put(LayoutIds.dialog_video_reward, LAYOUT_DIALOGVIDEOREWARD);
    LAYOUT_IDS.put(LayoutIds.dialog_wx_login, LAYOUT_DIALOGWXLOGIN);
    LAYOUT_IDS.put(LayoutIds.dialog_wx_withdraw_result, LAYOUT_DIALOGWXWITHDRAWRESULT);
    LAYOUT_IDS.put(LayoutIds.fragment_mine_withdraw_his, LAYOUT_FRAGMENTMINEWITHDRAWHIS);
    LAYOUT_IDS.put(LayoutIds.fragment_video_money_clock, LAYOUT_FRAGMENTVIDEOMONEYCLOCK);
    LAYOUT_IDS.put(LayoutIds.fragment_video_money_home, LAYOUT_FRAGMENTVIDEOMONEYHOME);
    LAYOUT_IDS.put(LayoutIds.fragment_video_money_mine, LAYOUT_FRAGMENTVIDEOMONEYMINE);
    LAYOUT_IDS.put(LayoutIds.item_clock_in_task, LAYOUT_ITEMCLOCKINTASK);
    LAYOUT_IDS.put(LayoutIds.item_mine_withdraw, LAYOUT_ITEMMINEWITHDRAW);
    LAYOUT_IDS.put(LayoutIds.item_withdraw_his, LAYOUT_ITEMWITHDRAWHIS);
    LAYOUT_IDS.put(LayoutIds.layout_progress_red_hub, LAYOUT_LAYOUTPROGRESSREDHUB);
    LAYOUT_IDS.put(LayoutIds.layout_text_mixed_view, LAYOUT_LAYOUTTEXTMIXEDVIEW);
    LAYOUT_IDS.put(LayoutIds.layout_timing_box_view, LAYOUT_LAYOUTTIMINGBOXVIEW);
    LAYOUT_IDS.put(LayoutIds.layout_top_withdrawal_view, LAYOUT_LAYOUTTOPWITHDRAWALVIEW);
  }

  /**
   * Builds the binding for one local index. Each case accepts exactly one tag: the layout name
   * with "layout/" before it and "_0" after it. Any other tag, including another layout's tag,
   * throws an IllegalArgumentException that names the layout and the tag received. For example,
   * index 4 with "layout/dialog_reward_show_0" returns a new AnimatedItemBinding, while index 4
   * with "layout/dialog_reward_toast_0" throws.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_DIALOGCLOCKINRULE: {
        // equals is called on the string constant, so a tag that is not a String fails the match
        // and reaches the throw instead of raising a ClassCastException.
        if ("layout/dialog_clock_in_rule_0".equals(tag)) {
          return new ImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clock_in_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOCKREWARD: {
        if ("layout/dialog_clock_reward_0".equals(tag)) {
          return new ScreenContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clock_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWUSERBENEFIT: {
        if ("layout/dialog_new_user_benefit_0".equals(tag)) {
          return new AppLogger(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREWARDSHOW: {
        if ("layout/dialog_reward_show_0".equals(tag)) {
          return new AnimatedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_show is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREWARDTOAST: {
        if ("layout/dialog_reward_toast_0".equals(tag)) {
          return new AnimatedCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIMINGBOX: {
        if ("layout/dialog_timing_box_0".equals(tag)) {
          return new AdManager(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_timing_box is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOREWARD: {
        if ("layout/dialog_video_reward_0".equals(tag)) {
          return new MixedTextPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWXLOGIN: {
        if ("layout/dialog_wx_login_0".equals(tag)) {
          return new ListItemCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wx_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWXWITHDRAWRESULT: {
        if ("layout/dialog_wx_withdraw_result_0".equals(tag)) {
          return new LayoutBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wx_withdraw_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEWITHDRAWHIS: {
        if ("layout/fragment_mine_withdraw_his_0".equals(tag)) {
          return new LayoutBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_withdraw_his is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOMONEYCLOCK: {
        if ("layout/fragment_video_money_clock_0".equals(tag)) {
          return new RecyclerPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_money_clock is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOMONEYHOME: {
        if ("layout/fragment_video_money_home_0".equals(tag)) {
          return new WithdrawalPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_money_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOMONEYMINE: {
        if ("layout/fragment_video_money_mine_0".equals(tag)) {
          return new RecyclerPanelBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_money_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKINTASK: {
        if ("layout/item_clock_in_task_0".equals(tag)) {
          return new ProgressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clock_in_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEWITHDRAW: {
        if ("layout/item_mine_withdraw_0".equals(tag)) {
          return new TextPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWHIS: {
        if ("layout/item_withdraw_his_0".equals(tag)) {
          return new LayoutBinding15(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_his is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESSREDHUB: {
        if ("layout/layout_progress_red_hub_0".equals(tag)) {
          return new CircleProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_red_hub is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEXTMIXEDVIEW: {
        if ("layout/layout_text_mixed_view_0".equals(tag)) {
          return new TripleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_mixed_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMINGBOXVIEW: {
        if ("layout/layout_timing_box_view_0".equals(tag)) {
          return new LottieTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_timing_box_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOPWITHDRAWALVIEW: {
        if ("layout/layout_top_withdrawal_view_0".equals(tag)) {
          return new RelativeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_top_withdrawal_view is invalid. Received: " + tag);
      }
    }
    // This line is reached only for an index outside 1 to 20, which none of the static block's
    // entries produce, and the caller then gets null.
    return null;
  }

  /**
   * A layout id missing from LAYOUT_IDS maps to 0 and returns null, leaving the layout to another
   * mapper. A known layout whose root view has no tag throws a RuntimeException before any binding
   * is built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Any IllegalArgumentException from a tag mismatch goes straight to the caller, because
      // nothing is caught here.
      return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
    }
    return null;
  }

  /**
   * This is the multi-root variant. No case here builds a binding from several root views, so
   * every call ends in null, after throwing if a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning here keeps views[0] from being read on an empty array, which would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to a layout id, backed by InnerLayoutIdLookup. A null or
   * unknown tag returns 0. For example, "layout/item_withdraw_his_0" gives
   * LayoutIds.item_withdraw_his, while "layout/item_withdraw_his_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers constructed directly must be present, or this call fails. Mappers passed to
    // addMapper are optional and are left out when they cannot be loaded, so the list can end up
    // with fewer than 20 entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    // The base module's mapper, which returns its own list of nineteen mappers, is loaded by name
    // like the other optional ones.
    addMapper(result, "com.lc.base.DataBinderMapperImpl");
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    addMapper(result, "com.mc.cpyr.lib_common.DataBinderMapperImpl");
    addMapper(result, "com.mc.cpyr.lib_opensource.DataBinderMapperImpl");
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    addMapper(result, "com.tz.dln.h5play.DataBinderMapperImpl");
    addMapper(result, "com.tz.gg.appproxy.DataBinderMapperImpl");
    addMapper(result, "com.tz.gg.kits.DataBinderMapperImpl");
    // The last four mappers are all optional. If some are absent, the list is shorter, but the
    // rest keep their relative order.
    addMapper(result, "com.tz.gg.pipe.DataBinderMapperImpl");
    return result;
  }

  /** Adds a module's mapper by name, so the app runs with whichever modules this build holds. */
  private static void addMapper(List<DataBinderMapper> mappers, String className) {
    try {
      // A missing class, an inaccessible no-argument constructor, or a constructor that throws
      // (wrapped in InvocationTargetException) all reach the catch below. LinkageError covers a
      // class that is found but cannot be linked or initialized.
      mappers.add((DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException | LinkageError e) {
      // The module is not in this build: its layouts bind through no mapper.
    }
  }

  /**
   * Maps a tag string to a layout resource id, the reverse of the tags checked in
   * internalGetViewDataBinding0. Each key must match that layout's accepted tag exactly, so that
   * getLayoutId and the binders agree on which layout a tag belongs to.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/dialog_clock_in_rule_0", LayoutIds.dialog_clock_in_rule);
      sKeys.put("layout/dialog_clock_reward_0", LayoutIds.dialog_clock_reward);
      sKeys.put("layout/dialog_new_user_benefit_0", LayoutIds.dialog_new_user_benefit);
      sKeys.put("layout/dialog_reward_show_0", LayoutIds.dialog_reward_show);
      sKeys.put("layout/dialog_reward_toast_0", LayoutIds.dialog_reward_toast);
      sKeys.put("layout/dialog_timing_box_0", LayoutIds.dialog_timing_box);
      sKeys.put("layout/dialog_video_reward_0", LayoutIds.dialog_video_reward);
      sKeys.put("layout/dialog_wx_login_0", LayoutIds.dialog_wx_login);
      sKeys.put("layout/dialog_wx_withdraw_result_0", LayoutIds.dialog_wx_withdraw_result);
      sKeys.put("layout/fragment_mine_withdraw_his_0", LayoutIds.fragment_mine_withdraw_his);
      sKeys.put("layout/fragment_video_money_clock_0", LayoutIds.fragment_video_money_clock);
      sKeys.put("layout/fragment_video_money_home_0", LayoutIds.fragment_video_money_home);
      sKeys.put("layout/fragment_video_money_mine_0", LayoutIds.fragment_video_money_mine);
      sKeys.put("layout/item_clock_in_task_0", LayoutIds.item_clock_in_task);
      sKeys.put("layout/item_mine_withdraw_0", LayoutIds.item_mine_withdraw);
      sKeys.put("layout/item_withdraw_his_0", LayoutIds.item_withdraw_his);
      sKeys.put("layout/layout_progress_red_hub_0", LayoutIds.layout_progress_red_hub);
      sKeys.put("layout/layout_text_mixed_view_0", LayoutIds.layout_text_mixed_view);
      sKeys.put("layout/layout_timing_box_view_0", LayoutIds.layout_timing_box_view);
      sKeys.put("layout/layout_top_withdrawal_view_0", LayoutIds.layout_top_withdrawal_view);
    }
  }

  /**
   * This mapper exposes no binding variable names, so every id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
