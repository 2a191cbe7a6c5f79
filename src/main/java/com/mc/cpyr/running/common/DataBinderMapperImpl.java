/*
 * Maps Android data-binding layout resource ids to generated binding classes for nine layouts, and
 * maps their root-view tag strings back to resource ids. getDataBinder turns a resource id into a
 * small internal id through INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag against a
 * decoded string before it builds the binding. getLayoutId runs the other way through
 * InnerLayoutIdLookup.sKeys, and the two tables must pair each layout with the same tag string.
 * collectDependencies lists the mappers of other modules, and modules that cannot be loaded are
 * skipped.
 */
package com.mc.cpyr.running.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.databinding11.CountDownFullBinding;
import app.ui.databinding11.GradientButtonBinding;
import app.ui.databinding11.ImageOnlyBinding;
import app.ui.databinding11.ImageTextBinding2;
import app.ui.databinding11.ImageTitleBinding;
import app.ui.databinding11.ProgressButtonBinding;
import app.ui.databinding11.RecyclerPanelBinding;
import app.ui.databinding11.StatsTextBinding;
import app.ui.databinding11.WalletBinding;

import app.ui.resources.LayoutRes;
import app.util.security.crypto.strings.StringDecoder;
import app.util.crypto2.StringDecoder2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 9 and must stay positive and distinct, because getDataBinder reads
   * 0 as "not one of this mapper's layouts".
   */
  private static final int LAYOUT_IMAGETEXT = 1;

  private static final int LAYOUT_IMAGETITLE = 8;

  private static final int LAYOUT_RECYCLERPANEL = 9;

  private static final int LAYOUT_IMAGEONLY = 4;

  private static final int LAYOUT_STATSTEXT = 6;

  private static final int LAYOUT_WALLET = 7;

  private static final int LAYOUT_PROGRESSBUTTON = 5;

  private static final int LAYOUT_COUNTDOWNFULL = 2;

  private static final int LAYOUT_GRADIENTBUTTON = 3;

  /**
   * Keys are layout resource ids and values are the internal ids below; the static block fills it
   * once, when the class loads, with nine entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.imageTextLayout, LAYOUT_IMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.countDownFullLayout, LAYOUT_COUNTDOWNFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.gradientButtonLayout, LAYOUT_GRADIENTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.imageOnlyLayout, LAYOUT_IMAGEONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.progressButtonLayout, LAYOUT_PROGRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.statsTextLayout, LAYOUT_STATSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.walletLayout, LAYOUT_WALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.imageTitleLayout, LAYOUT_IMAGETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.recyclerPanelLayout, LAYOUT_RECYCLERPANEL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, so a layout id from outside the nine skips the
    // switch and ends at the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag set on the layout's root view names the layout variant; a root with no tag is
      // rejected before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 59));
      }
      // Each case compares the tag with the decoded string that InnerLayoutIdLookup registers for
      // the same layout. For example, LayoutRes.walletLayout looks up to 7, so a WalletBinding is
      // built only if the tag equals the wallet string; any other tag throws with that tag in the
      // message. Changing a tag string means changing it here and in sKeys together.
      switch(localizedLayoutId) {
        case  LAYOUT_IMAGETEXT: {
          if (StringDecoder.decode(new byte[]{}, 170).equals(tag)) {
            return new ImageTextBinding2(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 66) + tag);
        }
        case  LAYOUT_COUNTDOWNFULL: {
          if (StringDecoder2.decode(new byte[]{}, 194).equals(tag)) {
            return new CountDownFullBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 237) + tag);
        }
        case  LAYOUT_GRADIENTBUTTON: {
          if (StringDecoder.decode(new byte[]{}, 23).equals(tag)) {
            return new GradientButtonBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 157) + tag);
        }
        case  LAYOUT_IMAGEONLY: {
          if (StringDecoder2.decode(new byte[]{}, 102).equals(tag)) {
            return new ImageOnlyBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 253) + tag);
        }
        case  LAYOUT_PROGRESSBUTTON: {
          if (StringDecoder.decode(new byte[]{}, 251).equals(tag)) {
            return new ProgressButtonBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 30) + tag);
        }
        case  LAYOUT_STATSTEXT: {
          if (StringDecoder2.decode(new byte[]{}, 208).equals(tag)) {
            return new StatsTextBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 165) + tag);
        }
        case  LAYOUT_WALLET: {
          if (StringDecoder2.decode(new byte[]{}, 240).equals(tag)) {
            return new WalletBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 142) + tag);
        }
        case  LAYOUT_IMAGETITLE: {
          if (StringDecoder2.decode(new byte[]{}, 134).equals(tag)) {
            return new ImageTitleBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 23) + tag);
        }
        case  LAYOUT_RECYCLERPANEL: {
          if (StringDecoder.decode(new byte[]{}, 237).equals(tag)) {
            return new RecyclerPanelBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 210) + tag);
        }
      }
    }
    // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, since every switch case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a null tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 26));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag, as it does for an unknown one, so callers get a single "no layout"
    // value.
    if (tag == null) {
      return 0;
    }
    // The lookup goes through the nested class, so sKeys is filled the first time this method
    // runs, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 equals the one mapper added directly plus the fifteen added by name; list
    // order follows the order of these calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // The base adapters mapper is built directly rather than through reflection, so it is always
    // present in the result.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(result, "com.chad.library.DataBinderMapperImpl");
    addMapper(result, "com.dn.vi.app.base.DataBinderMapperImpl");
    addMapper(result, "com.dn.vi.app.cm.DataBinderMapperImpl");
    addMapper(result, "com.dn.vi.ext.DataBinderMapperImpl");
    addMapper(result, "com.mc.cpyr.guide.DataBinderMapperImpl");
    addMapper(result, "com.mc.cpyr.lib_common.DataBinderMapperImpl");
    addMapper(result, "com.mc.cpyr.lib_opensource.DataBinderMapperImpl");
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
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP: each decoded tag string maps to its layout
   * resource id, and these nine entries match the nine switch cases one for one.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      // The decoder and argument for each key match those in the switch case of the same layout,
      // which keeps the two directions in step.
      sKeys.put(StringDecoder.decode(new byte[]{}, 170), LayoutRes.imageTextLayout);
      sKeys.put(StringDecoder2.decode(new byte[]{}, 194), LayoutRes.countDownFullLayout);
      sKeys.put(StringDecoder.decode(new byte[]{}, 23), LayoutRes.gradientButtonLayout);
      sKeys.put(StringDecoder2.decode(new byte[]{}, 102), LayoutRes.imageOnlyLayout);
      sKeys.put(StringDecoder.decode(new byte[]{}, 251), LayoutRes.progressButtonLayout);
      sKeys.put(StringDecoder2.decode(new byte[]{}, 208), LayoutRes.statsTextLayout);
      sKeys.put(StringDecoder2.decode(new byte[]{}, 240), LayoutRes.walletLayout);
      sKeys.put(StringDecoder2.decode(new byte[]{}, 134), LayoutRes.imageTitleLayout);
      sKeys.put(StringDecoder.decode(new byte[]{}, 237), LayoutRes.recyclerPanelLayout);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Every id maps to null, so this mapper supplies no names for binding ids.
    return null;
  }

  /** Adds a module's mapper by name, so the app runs with whichever modules this build holds. */
  private static void addMapper(java.util.List<androidx.databinding.DataBinderMapper> mappers, String className) {
    try {
      // The class must have a no-argument constructor. A missing class, a missing constructor, or
      // a constructor that throws each lands in the catch below, and the list stays as it was.
      mappers.add((androidx.databinding.DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException | LinkageError e) {
      // The module is not in this build: its layouts bind through no mapper.
    }
  }
}
