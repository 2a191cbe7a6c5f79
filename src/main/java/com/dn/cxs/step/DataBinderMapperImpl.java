/*
 * Resolves this module's layouts to their binding classes for the data binding library and lists
 * the mappers of the other modules. A layout resource id is first turned into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that constant and
 * builds the binding only if the root view's tag equals the expected layout tag string.
 * getLayoutId goes the other way, from a tag string back to a resource id through LayoutTagMap.
 * collectDependencies builds the list of other modules' mappers, loading all but the first by
 * class name so that absent modules are skipped.
 */
package com.dn.cxs.step;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.step.core.main.LayoutIds;
import app.step.core.main.databinding.BaseRunViewSuspenseBinding;
import app.step.core.main.databinding.DialogAddWidgetBinding;
import app.step.core.main.databinding.DialogRallaVelBinding;
import app.step.core.main.databinding.DialogGetRedFivePacketBinding;
import app.step.core.main.databinding.DialogNewBinding;
import app.step.core.main.databinding.DialogNewGetLuckPacketBinding;
import app.step.core.main.databinding.DialogVirunRallaVelBinding;
import app.step.core.main.databinding.DialogVirunTestBinding;
import app.step.core.main.databinding.FragmentDailyWidgetCourseBinding;
import app.step.core.main.databinding.FragmentDailyWidgetSettingCourseBinding;
import app.step.core.main.databinding.FragmentTestBinding;
import app.step.core.main.databinding.FragmentVirunLayoutStepBinding;
import app.step.core.main.databinding.FragmentVirunStepBinding;
import app.step.core.main.databinding.RvItemTaskBinding;
import app.step.core.main.databinding.RvItemTaskRedPackageBinding;
import app.step.core.main.databinding.StepBindingWxDialogBinding;
import app.step.core.main.databinding.StepLuckyGiftBagDialogBinding;
import app.step.core.main.databinding.StepNewUserAwardDialogBinding;
import app.step.core.main.databinding.StepOpenLuckyDialogBinding;
import app.step.core.main.databinding.StepViewLuckyAwardBinding;
import app.step.core.main.databinding.StepWxWithdrawDialogBinding;
import app.step.core.main.databinding.StepWxWithdrawaSucTipsDialogBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Maps this module's layout ids to their generated binding classes, and lists the mappers of
 * dependency modules. Adding a layout needs matching entries in the lookup, the switch in getDataBinder
 * and LayoutTagMap.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants run from 1 to 22 with no gaps; none is 0, because SparseIntArray.get
   * returns 0 for a missing key and both getDataBinder methods treat 0 as "not a layout of this
   * module".
   */
  private static final int LAYOUT_BASERUNVIEWSUSPENSE = 1;

  private static final int LAYOUT_DIALOGADDWIDGET = 2;

  private static final int LAYOUT_DIALOGCASHREWARD = 3;

  private static final int LAYOUT_DIALOGGETREDFIVEPACKET = 4;

  private static final int LAYOUT_DIALOGNEW = 5;

  private static final int LAYOUT_DIALOGNEWGETLUCKPACKET = 6;

  private static final int LAYOUT_DIALOGVIRUNCASHREWARD = 7;

  private static final int LAYOUT_DIALOGVIRUNTEST = 8;

  private static final int LAYOUT_FRAGMENTDAILYWIDGETCOURSE = 9;

  private static final int LAYOUT_FRAGMENTDAILYWIDGETSETTINGCOURSE = 10;

  private static final int LAYOUT_FRAGMENTTEST = 11;

  private static final int LAYOUT_FRAGMENTVIRUNLAYOUTSTEP = 12;

  private static final int LAYOUT_FRAGMENTVIRUNSTEP = 13;

  private static final int LAYOUT_RVITEMTASK = 14;

  private static final int LAYOUT_RVITEMTASKREDPACKAGE = 15;

  private static final int LAYOUT_STEPBINDINGWXDIALOG = 16;

  private static final int LAYOUT_STEPLUCKYGIFTBAGDIALOG = 17;

  private static final int LAYOUT_STEPNEWUSERAWARDDIALOG = 18;

  private static final int LAYOUT_STEPOPENLUCKYDIALOG = 19;

  private static final int LAYOUT_STEPVIEWLUCKYAWARD = 20;

  private static final int LAYOUT_STEPWXWITHDRAWDIALOG = 21;

  private static final int LAYOUT_STEPWXWITHDRAWASUCTIPSDIALOG = 22;

  /**
   * Keyed by resource id with the local constant as value; the initial capacity of 22 matches the
   * 22 entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each resource id must appear once, since a second put with the same key would replace the
    // earlier constant and send that layout to the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.base_run_view_suspense, LAYOUT_BASERUNVIEWSUSPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_add_widget, LAYOUT_DIALOGADDWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_cash_reward, LAYOUT_DIALOGCASHREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_get_red_five_packet, LAYOUT_DIALOGGETREDFIVEPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_new, LAYOUT_DIALOGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_new_get_luck_packet, LAYOUT_DIALOGNEWGETLUCKPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_virun_cash_reward, LAYOUT_DIALOGVIRUNCASHREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_virun_test, LAYOUT_DIALOGVIRUNTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_daily_widget_course, LAYOUT_FRAGMENTDAILYWIDGETCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_daily_widget_setting_course, LAYOUT_FRAGMENTDAILYWIDGETSETTINGCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_virun_layout_step, LAYOUT_FRAGMENTVIRUNLAYOUTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_virun_step, LAYOUT_FRAGMENTVIRUNSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.rv_item_task, LAYOUT_RVITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.rv_item_task_red_package, LAYOUT_RVITEMTASKREDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.step_binding_wx_dialog, LAYOUT_STEPBINDINGWXDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.step_lucky_gift_bag_dialog, LAYOUT_STEPLUCKYGIFTBAGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.step_new_user_award_dialog, LAYOUT_STEPNEWUSERAWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.step_open_lucky_dialog, LAYOUT_STEPOPENLUCKYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.step_view_lucky_award, LAYOUT_STEPVIEWLUCKYAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.step_wx_withdraw_dialog, LAYOUT_STEPWXWITHDRAWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.step_wx_withdrawa_suc_tips_dialog, LAYOUT_STEPWXWITHDRAWASUCTIPSDIALOG);
  }

  /**
   * Variant for layouts whose views are passed as an array: it only checks that the first view
   * carries a tag when the layout belongs to this module, and in every case that passes the check
   * it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The length check guards views[0]; an unknown layout id gives 0 from the lookup and skips the
    // tag check entirely.
    if(views!=null&&views.length!=0&& INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)>0&& views[0].getTag() == null){
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // Unboxing is only reached for a non-null value, so a missing tag yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: the resource id of dialog_new maps to 5, which selects the LAYOUT_DIALOGNEW case
    // below; any id not in the lookup maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's, so views from other
      // modules are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the layout's name wrapped as "layout/<name>_0" and throws
      // IllegalArgumentException with the received tag when it differs, so a view inflated from
      // another layout is never wrapped in the wrong binding.
      switch(localizedLayoutId) {
        case  LAYOUT_BASERUNVIEWSUSPENSE: {
          if ("layout/base_run_view_suspense_0".equals(tag)) {
            return new BaseRunViewSuspenseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_run_view_suspense is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDWIDGET: {
          if ("layout/dialog_add_widget_0".equals(tag)) {
            return new DialogAddWidgetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_widget is invalid. Received: " + tag);
        }
        // The binding class created here, DialogRallaVelBinding, does not follow the layout name,
        // so the pairing of layout and class comes only from this case.
        case  LAYOUT_DIALOGCASHREWARD: {
          if ("layout/dialog_cash_reward_0".equals(tag)) {
            return new DialogRallaVelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cash_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGETREDFIVEPACKET: {
          if ("layout/dialog_get_red_five_packet_0".equals(tag)) {
            return new DialogGetRedFivePacketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_red_five_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEW: {
          if ("layout/dialog_new_0".equals(tag)) {
            return new DialogNewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWGETLUCKPACKET: {
          if ("layout/dialog_new_get_luck_packet_0".equals(tag)) {
            return new DialogNewGetLuckPacketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_get_luck_packet is invalid. Received: " + tag);
        }
        // As above, this layout pairs with DialogVirunRallaVelBinding rather than a class named
        // after the layout.
        case  LAYOUT_DIALOGVIRUNCASHREWARD: {
          if ("layout/dialog_virun_cash_reward_0".equals(tag)) {
            return new DialogVirunRallaVelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_virun_cash_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIRUNTEST: {
          if ("layout/dialog_virun_test_0".equals(tag)) {
            return new DialogVirunTestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_virun_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYWIDGETCOURSE: {
          if ("layout/fragment_daily_widget_course_0".equals(tag)) {
            return new FragmentDailyWidgetCourseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_widget_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYWIDGETSETTINGCOURSE: {
          if ("layout/fragment_daily_widget_setting_course_0".equals(tag)) {
            return new FragmentDailyWidgetSettingCourseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_widget_setting_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIRUNLAYOUTSTEP: {
          if ("layout/fragment_virun_layout_step_0".equals(tag)) {
            return new FragmentVirunLayoutStepBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_virun_layout_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIRUNSTEP: {
          if ("layout/fragment_virun_step_0".equals(tag)) {
            return new FragmentVirunStepBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_virun_step is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMTASK: {
          if ("layout/rv_item_task_0".equals(tag)) {
            return new RvItemTaskBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_task is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMTASKREDPACKAGE: {
          if ("layout/rv_item_task_red_package_0".equals(tag)) {
            return new RvItemTaskRedPackageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_task_red_package is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPBINDINGWXDIALOG: {
          if ("layout/step_binding_wx_dialog_0".equals(tag)) {
            return new StepBindingWxDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for step_binding_wx_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPLUCKYGIFTBAGDIALOG: {
          if ("layout/step_lucky_gift_bag_dialog_0".equals(tag)) {
            return new StepLuckyGiftBagDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for step_lucky_gift_bag_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPNEWUSERAWARDDIALOG: {
          if ("layout/step_new_user_award_dialog_0".equals(tag)) {
            return new StepNewUserAwardDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for step_new_user_award_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPOPENLUCKYDIALOG: {
          if ("layout/step_open_lucky_dialog_0".equals(tag)) {
            return new StepOpenLuckyDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for step_open_lucky_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPVIEWLUCKYAWARD: {
          if ("layout/step_view_lucky_award_0".equals(tag)) {
            return new StepViewLuckyAwardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for step_view_lucky_award is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPWXWITHDRAWDIALOG: {
          if ("layout/step_wx_withdraw_dialog_0".equals(tag)) {
            return new StepWxWithdrawDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for step_wx_withdraw_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPWXWITHDRAWASUCTIPSDIALOG: {
          if ("layout/step_wx_withdrawa_suc_tips_dialog_0".equals(tag)) {
            return new StepWxWithdrawaSucTipsDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for step_wx_withdrawa_suc_tips_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; null tells the data
    // binding library that this mapper does not handle the layout.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    // Constructed directly rather than by name, so this class depends on the base adapters mapper
    // being present at compile time.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each name is loaded independently, so a missing module drops only its own mapper and leaves
    // the rest of the list intact.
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

  public static class LayoutTagMap {
    /**
     * Read by getLayoutId; the initial capacity of 22 matches the number of tags put below, one
     * for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(22);

    static {
      // Each key is the same literal the switch in getDataBinder compares against, so both must change
      // together.
      tagToLayoutId.put("layout/base_run_view_suspense_0", LayoutIds.base_run_view_suspense);
      tagToLayoutId.put("layout/dialog_add_widget_0", LayoutIds.dialog_add_widget);
      tagToLayoutId.put("layout/dialog_cash_reward_0", LayoutIds.dialog_cash_reward);
      tagToLayoutId.put("layout/dialog_get_red_five_packet_0", LayoutIds.dialog_get_red_five_packet);
      tagToLayoutId.put("layout/dialog_new_0", LayoutIds.dialog_new);
      tagToLayoutId.put("layout/dialog_new_get_luck_packet_0", LayoutIds.dialog_new_get_luck_packet);
      tagToLayoutId.put("layout/dialog_virun_cash_reward_0", LayoutIds.dialog_virun_cash_reward);
      tagToLayoutId.put("layout/dialog_virun_test_0", LayoutIds.dialog_virun_test);
      tagToLayoutId.put("layout/fragment_daily_widget_course_0", LayoutIds.fragment_daily_widget_course);
      tagToLayoutId.put("layout/fragment_daily_widget_setting_course_0", LayoutIds.fragment_daily_widget_setting_course);
      tagToLayoutId.put("layout/fragment_test_0", LayoutIds.fragment_test);
      tagToLayoutId.put("layout/fragment_virun_layout_step_0", LayoutIds.fragment_virun_layout_step);
      tagToLayoutId.put("layout/fragment_virun_step_0", LayoutIds.fragment_virun_step);
      tagToLayoutId.put("layout/rv_item_task_0", LayoutIds.rv_item_task);
      tagToLayoutId.put("layout/rv_item_task_red_package_0", LayoutIds.rv_item_task_red_package);
      tagToLayoutId.put("layout/step_binding_wx_dialog_0", LayoutIds.step_binding_wx_dialog);
      tagToLayoutId.put("layout/step_lucky_gift_bag_dialog_0", LayoutIds.step_lucky_gift_bag_dialog);
      tagToLayoutId.put("layout/step_new_user_award_dialog_0", LayoutIds.step_new_user_award_dialog);
      tagToLayoutId.put("layout/step_open_lucky_dialog_0", LayoutIds.step_open_lucky_dialog);
      tagToLayoutId.put("layout/step_view_lucky_award_0", LayoutIds.step_view_lucky_award);
      tagToLayoutId.put("layout/step_wx_withdraw_dialog_0", LayoutIds.step_wx_withdraw_dialog);
      tagToLayoutId.put("layout/step_wx_withdrawa_suc_tips_dialog_0", LayoutIds.step_wx_withdrawa_suc_tips_dialog);
    }
  }

  /**
   * Returns null for every id, since this module declares no binding variable ids of its own to
   * name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /** Adds a module's mapper by name, so the app runs with whichever modules this build holds. */
  private static void addMapper(java.util.List<androidx.databinding.DataBinderMapper> mappers, String className) {
    // Needs a public no-argument constructor; an unloadable class, a missing constructor or a
    // failing constructor ends in the catch below and nothing is added.
    try {
      mappers.add((androidx.databinding.DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException | LinkageError e) {
      // The module is not in this build: its layouts bind through no mapper.
    }
  }
}
