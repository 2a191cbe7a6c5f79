/*
 * Maps Android data-binding layout ids and view tags to the binding classes for eight layouts, and
 * lists other modules' mappers that the framework also consults. A resource layout id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local code. getDataBinder switches on that code and checks
 * that the root view's tag names the same layout before it builds a binding. getLayoutId goes the
 * other way, from a tag to a layout id, through LayoutTags. Both tables are filled in static
 * initializers and only read after that. They must stay in step, since each tag in LayoutTags is
 * also one case string in getDataBinder.
 */
package com.test.withdraw;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.res2.LayoutIds;
import app.ui.binding5.CloseButtonBindingImpl;
import app.ui.binding5.ContentBindingImpl;
import app.ui.binding5.FragmentWithdrawCoinHistoryBinding;
import app.ui.binding5.ImageBindingImpl;
import app.ui.binding5.RecyclerCardBindingImpl;
import app.ui.binding5.WithdrawDialogFragmentRedpacketBinding;
import app.ui.binding5.WithdrawFragmentMainBinding;
import app.ui.binding5.WithdrawLayoutMainBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes 1 to 8 are the switch cases in getDataBinder. They start at 1 because
   * SparseIntArray.get returns 0 for an absent key, so 0 has to mean "not one of this module's
   * layouts".
   */
  private static final int LAYOUT_FRAGMENTWITHDRAWCOINHISTORY = 1;

  private static final int LAYOUT_WITHDRAWDIALOGFRAGMENTHISTORY = 2;

  private static final int LAYOUT_WITHDRAWDIALOGFRAGMENTREDPACKET = 3;

  private static final int LAYOUT_WITHDRAWDIALOGFRAGMENTREDPACKETRESULT = 4;

  private static final int LAYOUT_WITHDRAWDIALOGWELCOME = 5;

  private static final int LAYOUT_WITHDRAWFRAGMENTMAIN = 6;

  private static final int LAYOUT_WITHDRAWITEMCARD = 7;

  private static final int LAYOUT_WITHDRAWLAYOUTMAIN = 8;

  /**
   * Maps a resource layout id to its local code, and its capacity of 8 matches the eight puts
   * below. A layout id from another module is not a key, so it reads as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_withdraw_coin_history, LAYOUT_FRAGMENTWITHDRAWCOINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.withdraw_dialog_fragment_history, LAYOUT_WITHDRAWDIALOGFRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.withdraw_dialog_fragment_redpacket, LAYOUT_WITHDRAWDIALOGFRAGMENTREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.withdraw_dialog_fragment_redpacket_result, LAYOUT_WITHDRAWDIALOGFRAGMENTREDPACKETRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.withdraw_dialog_welcome, LAYOUT_WITHDRAWDIALOGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.withdraw_fragment_main, LAYOUT_WITHDRAWFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.withdraw_item_card, LAYOUT_WITHDRAWITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.withdraw_layout_main, LAYOUT_WITHDRAWLAYOUTMAIN);
  }

  // No merged layouts are mapped here; only checks that a known layout's first view carries a tag.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // The result is null for a null or empty array, for an id that reads as 0, and for a tagged
    // first view. For example, a known layout whose views[0] carries "layout/withdraw_item_card_0"
    // still gets null, so this overload never builds a binding.
    if(views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    // An unknown tag, including one from another module's layout, gives 0. Returning tmpVal
    // directly when it is null would unbox it and throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 is the one direct add plus the eighteen addMapper calls. Names that do
    // not load are skipped, so the list can hold fewer than 19 mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(result, "com.chad.library.DataBinderMapperImpl");
    addMapper(result, "com.dn.vi.app.base.DataBinderMapperImpl");
    addMapper(result, "com.dn.vi.app.cm.DataBinderMapperImpl");
    addMapper(result, "com.dn.vi.ext.DataBinderMapperImpl");
    addMapper(result, "com.mc.cpyr.guide.DataBinderMapperImpl");
    addMapper(result, "com.mc.cpyr.lib_common.DataBinderMapperImpl");
    addMapper(result, "com.mc.cpyr.lib_coremodel.DataBinderMapperImpl");
    addMapper(result, "com.mc.cpyr.lib_opensource.DataBinderMapperImpl");
    addMapper(result, "com.mc.cpyr.running.common.DataBinderMapperImpl");
    addMapper(result, "com.mc.cpyr.running.sign.DataBinderMapperImpl");
    addMapper(result, "com.mc.cpyr.wxsdk.DataBinderMapperImpl");
    addMapper(result, "com.vellafen.admodule.DataBinderMapperImpl");
    addMapper(result, "com.vellafen.api.DataBinderMapperImpl");
    addMapper(result, "com.vellafen.openlib.DataBinderMapperImpl");
    addMapper(result, "com.tz.dln.h5play.DataBinderMapperImpl");
    addMapper(result, "com.tz.gg.appproxy.DataBinderMapperImpl");
    addMapper(result, "com.tz.gg.kits.DataBinderMapperImpl");
    addMapper(result, "com.tz.gg.pipe.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Zero means the id is not one of the eight layouts here, and the method falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout must have a tagged root view, and an untagged root throws before any case
      // is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWITHDRAWCOINHISTORY: {
          // The tag must equal this layout's exact "_0" string. For example, a root inflated from
          // withdraw_fragment_main but passed with the coin-history id carries
          // "layout/withdraw_fragment_main_0" and reaches the IllegalArgumentException.
          if ("layout/fragment_withdraw_coin_history_0".equals(tag)) {
            return new FragmentWithdrawCoinHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_coin_history is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWDIALOGFRAGMENTHISTORY: {
          if ("layout/withdraw_dialog_fragment_history_0".equals(tag)) {
            // Cases 2, 4, 5 and 7 build classes whose names differ from their layout names. Each
            // case builds the class written in it, so changing which class binds a layout means
            // editing that case.
            return new RecyclerCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_dialog_fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWDIALOGFRAGMENTREDPACKET: {
          if ("layout/withdraw_dialog_fragment_redpacket_0".equals(tag)) {
            return new WithdrawDialogFragmentRedpacketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_dialog_fragment_redpacket is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWDIALOGFRAGMENTREDPACKETRESULT: {
          if ("layout/withdraw_dialog_fragment_redpacket_result_0".equals(tag)) {
            return new CloseButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_dialog_fragment_redpacket_result is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWDIALOGWELCOME: {
          if ("layout/withdraw_dialog_welcome_0".equals(tag)) {
            return new ImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_dialog_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWFRAGMENTMAIN: {
          if ("layout/withdraw_fragment_main_0".equals(tag)) {
            return new WithdrawFragmentMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWITEMCARD: {
          if ("layout/withdraw_item_card_0".equals(tag)) {
            return new ContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWLAYOUTMAIN: {
          if ("layout/withdraw_layout_main_0".equals(tag)) {
            return new WithdrawLayoutMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_layout_main is invalid. Received: " + tag);
        }
      }
    }
    // Only an id missing from the lookup reaches this line, because every known code has a case
    // that either returns a binding or throws.
    return null;
  }

  public static class LayoutTags {
    /**
     * Maps a tag string to its resource layout id and is read by getLayoutId. It holds the same
     * eight layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same strings the switch compares.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(8);

    static {
      tagToLayoutId.put("layout/fragment_withdraw_coin_history_0", LayoutIds.fragment_withdraw_coin_history);
      tagToLayoutId.put("layout/withdraw_dialog_fragment_history_0", LayoutIds.withdraw_dialog_fragment_history);
      tagToLayoutId.put("layout/withdraw_dialog_fragment_redpacket_0", LayoutIds.withdraw_dialog_fragment_redpacket);
      tagToLayoutId.put("layout/withdraw_dialog_fragment_redpacket_result_0", LayoutIds.withdraw_dialog_fragment_redpacket_result);
      tagToLayoutId.put("layout/withdraw_dialog_welcome_0", LayoutIds.withdraw_dialog_welcome);
      tagToLayoutId.put("layout/withdraw_fragment_main_0", LayoutIds.withdraw_fragment_main);
      tagToLayoutId.put("layout/withdraw_item_card_0", LayoutIds.withdraw_item_card);
      tagToLayoutId.put("layout/withdraw_layout_main_0", LayoutIds.withdraw_layout_main);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for every id, so this mapper never turns a binding variable id into a name.
    return null;
  }

  /** Adds a module's mapper by name, so the app runs with whichever modules this build holds. */
  private static void addMapper(List<DataBinderMapper> mappers, String className) {
    try {
      // The class needs a no-argument constructor. A missing class or constructor, an access
      // failure, or an exception thrown inside the constructor each surface as a
      // ReflectiveOperationException. A failure to load or link the class surfaces as a
      // LinkageError. Either case leaves the list as it was.
      mappers.add((DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException | LinkageError e) {
      // The module is not in this build: its layouts bind through no mapper.
    }
  }
}
