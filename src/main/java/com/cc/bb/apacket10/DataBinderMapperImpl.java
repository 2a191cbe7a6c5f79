/*
 * Connects layout resources to their data binding classes for this module. A layout id is turned
 * into a small case number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root
 * view's tag against the one exact tag string for that layout before building the matching binding
 * class. LayoutTagMap holds the reverse mapping from those tag strings back to layout ids for
 * getLayoutId. Layouts this class does not know give null or 0, and collectDependencies supplies
 * other mappers, all but the first loaded by class name so that absent ones are skipped. Both
 * tables are static and filled once when the class initializes.
 */
package com.cc.bb.apacket10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.ids2.LayoutIds;
import app.ui.binding3.ButtonImageBinding;
import app.ui.binding3.DrawableBackgroundBinding;
import app.ui.binding3.HomeFragmentBinding;
import app.ui.binding3.InsetRecyclerBinding;
import app.ui.binding3.ListToolbarBinding;
import app.ui.binding3.MainContentBinding;
import app.ui.binding3.ProgressImageBinding;
import app.ui.binding3.RadioSettingsBinding;
import app.ui.binding3.RecyclerToolbarBinding2;
import app.ui.binding3.RunningInfoBinding;
import app.ui.binding3.StatusCardBinding;
import app.ui.binding3.ToolbarListHomeBinding;
import app.ui.binding3.ToolbarPageBinding;
import app.ui.binding3.WalkProgressBinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Both lookup tables must list the same layouts as the switch in getDataBinder. A layout added to
 * INTERNAL_LAYOUT_ID_LOOKUP without a case falls through to null, and one missing from
 * LayoutTagMap makes getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * must stay free to mean an unknown layout. Each number must be unique and match exactly one
   * case label below.
   */
  private static final int LAYOUT_LAYOUTHOMETEN = 1;

  private static final int LAYOUT_NEWTENBODYFRAGMENTHOME = 2;

  private static final int LAYOUT_NEWTENMOVEMENTFRAGMENTHISTORY = 3;

  private static final int LAYOUT_NEWTENMOVEMENTFRAGMENTHOME = 4;

  private static final int LAYOUT_NEWTENMOVEMENTITEMHOME = 5;

  private static final int LAYOUT_NEWTENSIGNINFRAGMENTHISTORY = 6;

  private static final int LAYOUT_NEWTENSIGNINFRAGMENTHOME = 7;

  private static final int LAYOUT_NEWTENSIGNINFRAGMENTSUCTIPS = 8;

  private static final int LAYOUT_NEWTENSLEEPFRAGMENTHISTORY = 9;

  private static final int LAYOUT_NEWTENSLEEPFRAGMENTHOME = 10;

  private static final int LAYOUT_NEWTENSLEEPFRAGMENTRESULTDIALOG = 11;

  private static final int LAYOUT_NEWTENSLEEPFRAGMENTTIPSDIALOG = 12;

  private static final int LAYOUT_NEWTENWATERFRAGMENTHISTORY = 13;

  private static final int LAYOUT_NEWTENWATERFRAGMENTHOME = 14;

  private static final int LAYOUT_NEWTENWATERFRAGMENTSIGNINSUC = 15;

  private static final int LAYOUT_NEWTENWATERITEMHOME = 16;

  private static final int LAYOUT_VIEWHOMETEN = 17;

  /** The text toolbar's row that these pages' TextToolbar inflates; no other mapper lists it. */
  private static final int LAYOUT_TEXTTOOLBAR = 18;

  /**
   * This number and the next one, like 18, pair with layouts from app.ui.resources.LayoutRes
   * rather than LayoutIds.
   */
  private static final int LAYOUT_IMAGETEXT = 19;

  private static final int LAYOUT_IMAGELAYOUT = 20;

  // Maps layout resource ids to the local case numbers used below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each put pairs one layout resource id with its case number. If two resource ids were equal,
    // the later put would overwrite the earlier one, and that layout would be handled as the later
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_home_ten, LAYOUT_LAYOUTHOMETEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.new_ten_body_fragment_home, LAYOUT_NEWTENBODYFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.new_ten_movement_fragment_history, LAYOUT_NEWTENMOVEMENTFRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.new_ten_movement_fragment_home, LAYOUT_NEWTENMOVEMENTFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.new_ten_movement_item_home, LAYOUT_NEWTENMOVEMENTITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.new_ten_sign_in_fragment_history, LAYOUT_NEWTENSIGNINFRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.new_ten_sign_in_fragment_home, LAYOUT_NEWTENSIGNINFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.new_ten_sign_in_fragment_suc_tips, LAYOUT_NEWTENSIGNINFRAGMENTSUCTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.new_ten_sleep_fragment_history, LAYOUT_NEWTENSLEEPFRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.new_ten_sleep_fragment_home, LAYOUT_NEWTENSLEEPFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.new_ten_sleep_fragment_result_dialog, LAYOUT_NEWTENSLEEPFRAGMENTRESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.new_ten_sleep_fragment_tips_dialog, LAYOUT_NEWTENSLEEPFRAGMENTTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.new_ten_water_fragment_history, LAYOUT_NEWTENWATERFRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.new_ten_water_fragment_home, LAYOUT_NEWTENWATERFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.new_ten_water_fragment_sign_in_suc, LAYOUT_NEWTENWATERFRAGMENTSIGNINSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.new_ten_water_item_home, LAYOUT_NEWTENWATERITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_home_ten, LAYOUT_VIEWHOMETEN);
    // The last three entries come from LayoutRes and map to case numbers 18 to 20. Their tag
    // strings in the switch carry a ui_resources_ prefix that the LayoutIds layouts lack.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.resources.LayoutRes.layoutViewRedpackButton, LAYOUT_TEXTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.resources.LayoutRes.layoutFragmentRedpack, LAYOUT_IMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.resources.LayoutRes.layoutItemRedpack, LAYOUT_IMAGELAYOUT);
  }

  /**
   * The multi-root variant never builds a binding and always returns null, but for a known layout
   * it still requires that the first root view is tagged. For example, a non-empty array for
   * new_ten_water_item_home whose views[0] has no tag throws. An unknown layout id, a null array
   * or an empty array returns null with no check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views != null && views.length != 0 &&
            INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 &&
            views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverses the tag check. A root tag such as layout/view_home_ten_0 is looked up in LayoutTagMap
   * and gives back LayoutIds.view_home_ten.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0, the result for a view this mapper cannot place.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // The null test must come before unboxing, because unboxing an absent key's null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This single-root variant is the one that builds bindings. For example, for
   * LayoutIds.new_ten_water_fragment_home the lookup gives 14 and the switch takes
   * LAYOUT_NEWTENWATERFRAGMENTHOME. A WalkProgressBinding2 is built over the view only if its tag
   * equals layout/new_ten_water_fragment_home_0. Any other tag throws IllegalArgumentException
   * naming the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key comes back as 0, which fails the test below and leads to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch. A known layout whose root has no tag is treated as
      // an error, not as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the literal, so a tag that is not a String fails the match and
      // reaches the throw. The binding class chosen need not share the layout's name, as the pairs
      // below show.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTHOMETEN: {
          if ("layout/layout_home_ten_0".equals(tag)) {
            return new RunningInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_ten is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTENBODYFRAGMENTHOME: {
          if ("layout/new_ten_body_fragment_home_0".equals(tag)) {
            return new app.ui.binding3.RadioSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_ten_body_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTENMOVEMENTFRAGMENTHISTORY: {
          if ("layout/new_ten_movement_fragment_history_0".equals(tag)) {
            return new app.ui.binding3.ToolbarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_ten_movement_fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTENMOVEMENTFRAGMENTHOME: {
          if ("layout/new_ten_movement_fragment_home_0".equals(tag)) {
            return new RecyclerToolbarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for new_ten_movement_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTENMOVEMENTITEMHOME: {
          if ("layout/new_ten_movement_item_home_0".equals(tag)) {
            return new ProgressImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_ten_movement_item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTENSIGNINFRAGMENTHISTORY: {
          if ("layout/new_ten_sign_in_fragment_history_0".equals(tag)) {
            return new InsetRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_ten_sign_in_fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTENSIGNINFRAGMENTHOME: {
          if ("layout/new_ten_sign_in_fragment_home_0".equals(tag)) {
            return new ToolbarPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_ten_sign_in_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTENSIGNINFRAGMENTSUCTIPS: {
          if ("layout/new_ten_sign_in_fragment_suc_tips_0".equals(tag)) {
            return new ButtonImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_ten_sign_in_fragment_suc_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTENSLEEPFRAGMENTHISTORY: {
          if ("layout/new_ten_sleep_fragment_history_0".equals(tag)) {
            return new ToolbarListHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_ten_sleep_fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTENSLEEPFRAGMENTHOME: {
          if ("layout/new_ten_sleep_fragment_home_0".equals(tag)) {
            return new MainContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_ten_sleep_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTENSLEEPFRAGMENTRESULTDIALOG: {
          if ("layout/new_ten_sleep_fragment_result_dialog_0".equals(tag)) {
            return new StatusCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_ten_sleep_fragment_result_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTENSLEEPFRAGMENTTIPSDIALOG: {
          if ("layout/new_ten_sleep_fragment_tips_dialog_0".equals(tag)) {
            return new DrawableBackgroundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_ten_sleep_fragment_tips_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTENWATERFRAGMENTHISTORY: {
          if ("layout/new_ten_water_fragment_history_0".equals(tag)) {
            return new ListToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_ten_water_fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTENWATERFRAGMENTHOME: {
          if ("layout/new_ten_water_fragment_home_0".equals(tag)) {
            return new WalkProgressBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for new_ten_water_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTENWATERFRAGMENTSIGNINSUC: {
          if ("layout/new_ten_water_fragment_sign_in_suc_0".equals(tag)) {
            return new app.ui.binding3.TextPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_ten_water_fragment_sign_in_suc is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTENWATERITEMHOME: {
          if ("layout/new_ten_water_item_home_0".equals(tag)) {
            return new app.ui.binding3.TitleValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_ten_water_item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMETEN: {
          if ("layout/view_home_ten_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_ten is invalid. Received: " + tag);
        }
        // Cases 18 to 20 cover the LayoutRes layouts and build classes from app.ui.databinding11
        // instead of app.ui.binding3.
        case  LAYOUT_TEXTTOOLBAR: {
          if ("layout/ui_resources_layout_view_redpack_button_0".equals(tag)) {
            return new app.ui.databinding11.TextPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_resources_layout_view_redpack_button is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGETEXT: {
          if ("layout/ui_resources_layout_fragment_redpack_0".equals(tag)) {
            return new app.ui.databinding11.ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_resources_layout_fragment_redpack is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGELAYOUT: {
          if ("layout/ui_resources_layout_item_redpack_0".equals(tag)) {
            return new app.ui.databinding11.ImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_resources_layout_item_redpack is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known layout
    // either returns a binding or throws above.
    return null;
  }

  /**
   * Returns the mappers to be consulted alongside this one, in the order they are added here. The
   * capacity of 18 matches one directly built mapper plus seventeen loaded by name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    // The androidx base adapters mapper is created directly, so its class must be present at
    // compile time. It is the only entry that cannot be skipped.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each remaining entry goes through addMapper, which leaves the list unchanged when the named
    // class cannot be loaded or built. The returned list can therefore hold fewer than 18 mappers.
    addMapper(result, "com.cc.bb.base.DataBinderMapperImpl");
    addMapper(result, "com.chad.library.DataBinderMapperImpl");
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
    addMapper(result, "com.vellafen.openlib.DataBinderMapperImpl");
    addMapper(result, "com.tz.dln.h5play.DataBinderMapperImpl");
    addMapper(result, "com.tz.gg.appproxy.DataBinderMapperImpl");
    addMapper(result, "com.tz.gg.kits.DataBinderMapperImpl");
    addMapper(result, "com.tz.gg.pipe.DataBinderMapperImpl");
    return result;
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId. Its keys are the same literal strings the
   * switch in getDataBinder accepts, so a tag changed in one place must be changed in the other.
   * Otherwise getLayoutId and getDataBinder disagree about a view.
   */
  public static class LayoutTagMap {

    public static final HashMap<String,Integer> tagToLayoutId = new HashMap<String,Integer>(17);

    static {
      // Each key is layout/ followed by the layout name and _0. Each value is the same resource id
      // that keys INTERNAL_LAYOUT_ID_LOOKUP for that layout.
      tagToLayoutId.put("layout/layout_home_ten_0", LayoutIds.layout_home_ten);
      tagToLayoutId.put("layout/new_ten_body_fragment_home_0", LayoutIds.new_ten_body_fragment_home);
      tagToLayoutId.put("layout/new_ten_movement_fragment_history_0", LayoutIds.new_ten_movement_fragment_history);
      tagToLayoutId.put("layout/new_ten_movement_fragment_home_0", LayoutIds.new_ten_movement_fragment_home);
      tagToLayoutId.put("layout/new_ten_movement_item_home_0", LayoutIds.new_ten_movement_item_home);
      tagToLayoutId.put("layout/new_ten_sign_in_fragment_history_0", LayoutIds.new_ten_sign_in_fragment_history);
      tagToLayoutId.put("layout/new_ten_sign_in_fragment_home_0", LayoutIds.new_ten_sign_in_fragment_home);
      tagToLayoutId.put("layout/new_ten_sign_in_fragment_suc_tips_0", LayoutIds.new_ten_sign_in_fragment_suc_tips);
      tagToLayoutId.put("layout/new_ten_sleep_fragment_history_0", LayoutIds.new_ten_sleep_fragment_history);
      tagToLayoutId.put("layout/new_ten_sleep_fragment_home_0", LayoutIds.new_ten_sleep_fragment_home);
      tagToLayoutId.put("layout/new_ten_sleep_fragment_result_dialog_0", LayoutIds.new_ten_sleep_fragment_result_dialog);
      tagToLayoutId.put("layout/new_ten_sleep_fragment_tips_dialog_0", LayoutIds.new_ten_sleep_fragment_tips_dialog);
      tagToLayoutId.put("layout/new_ten_water_fragment_history_0", LayoutIds.new_ten_water_fragment_history);
      tagToLayoutId.put("layout/new_ten_water_fragment_home_0", LayoutIds.new_ten_water_fragment_home);
      tagToLayoutId.put("layout/new_ten_water_fragment_sign_in_suc_0", LayoutIds.new_ten_water_fragment_sign_in_suc);
      tagToLayoutId.put("layout/new_ten_water_item_home_0", LayoutIds.new_ten_water_item_home);
      tagToLayoutId.put("layout/view_home_ten_0", LayoutIds.view_home_ten);
      tagToLayoutId.put("layout/ui_resources_layout_view_redpack_button_0", app.ui.resources.LayoutRes.layoutViewRedpackButton);
      tagToLayoutId.put("layout/ui_resources_layout_fragment_redpack_0", app.ui.resources.LayoutRes.layoutFragmentRedpack);
      tagToLayoutId.put("layout/ui_resources_layout_item_redpack_0", app.ui.resources.LayoutRes.layoutItemRedpack);
    }
  }

  /**
   * Returns null for every id, so this mapper resolves no binding-variable ids to names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /** Adds a module's mapper by name, so the app runs with whichever modules this build holds. */
  private static void addMapper(List<DataBinderMapper> mappers, String className) {
    // Class.forName loads the class, then its no-argument constructor is called. A class that
    // loads but is not a DataBinderMapper raises ClassCastException, which the catch below does
    // not cover.
    try {
      mappers.add((DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException | LinkageError e) {
      // The module is not in this build: its layouts bind through no mapper.
    }
  }
}
