/*
 * Copies the step module's layout ids from the app's R class into constants. The bindings in its
 * databinding package inflate R.layout directly, not through these constants.
 */
package app.step.core.main;

import com.android.gfcctsdnm.twctsapple.R;

/** The layouts of the step module that its binding mapper maps. */
public final class LayoutIds {
  public static final int base_run_view_suspense = R.layout.base_run_view_suspense;
  public static final int dialog_add_widget = R.layout.dialog_add_widget;
  /**
   * The binding for this layout is DialogRallaVelBinding, whose name does not follow the layout's.
   */
  public static final int dialog_cash_reward = R.layout.dialog_cash_reward;
  public static final int dialog_get_red_five_packet = R.layout.dialog_get_red_five_packet;
  public static final int dialog_new = R.layout.dialog_new;
  public static final int dialog_new_get_luck_packet = R.layout.dialog_new_get_luck_packet;
  public static final int dialog_virun_cash_reward = R.layout.dialog_virun_cash_reward;
  public static final int dialog_virun_test = R.layout.dialog_virun_test;
  public static final int fragment_daily_widget_setting_course = R.layout.fragment_daily_widget_setting_course;
  public static final int fragment_test = R.layout.fragment_test;
  public static final int fragment_virun_layout_step = R.layout.fragment_virun_layout_step;
  public static final int fragment_virun_step = R.layout.fragment_virun_step;
  public static final int rv_item_task = R.layout.rv_item_task;
  public static final int rv_item_task_red_package = R.layout.rv_item_task_red_package;
  public static final int step_binding_wx_dialog = R.layout.step_binding_wx_dialog;
  public static final int step_lucky_gift_bag_dialog = R.layout.step_lucky_gift_bag_dialog;
  public static final int step_new_user_award_dialog = R.layout.step_new_user_award_dialog;
  public static final int step_open_lucky_dialog = R.layout.step_open_lucky_dialog;
  /**
   * The only field whose name differs from its layout's resource name, so a rename on either side
   * has to be followed through this line.
   */
  public static final int step_view_lucky_award = R.layout.resource_ids2_res_id_b09;
  public static final int step_wx_withdraw_dialog = R.layout.step_wx_withdraw_dialog;
  public static final int step_wx_withdrawa_suc_tips_dialog = R.layout.step_wx_withdrawa_suc_tips_dialog;
  /**
   * Out of alphabetical order. The order has no effect, since each field is read by name.
   */
  public static final int fragment_daily_widget_course = R.layout.fragment_daily_widget_course;
}
