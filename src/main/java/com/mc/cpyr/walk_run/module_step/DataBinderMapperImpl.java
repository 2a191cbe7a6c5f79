/*
 * Maps two layouts of this module between resource ids, view tags and generated binding classes,
 * using static tables filled once. layoutIds gives each layout resource id a local code of 1 or 2.
 * The single-view getDataBinder switches on that code and checks the root view's tag against the
 * same strings that StepLayoutIds.tagToId holds. getLayoutId reads tagToId to go from tag back to
 * resource id. collectDependencies supplies the mappers of other modules, skipping any that cannot
 * be loaded.
 */
package com.mc.cpyr.walk_run.module_step;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res.ids4.LayoutResIds;
import app.res.binding.step.AdLayoutBindingImpl;
import app.res.binding.step.StepProgressBindingImpl;
import app.util.crypto.strings.codec.StringDecoder;
import app.util.crypto2.StringDecoder2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes begin at 1 because a missing key in a SparseIntArray reads as 0, which both binder
   * methods treat as a foreign layout.
   */
  private static final int LAYOUT_ITEMLAYOUT = 1;

  /**
   * The capacity of 2 matches the two entries added below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(LayoutResIds.itemLayoutId, LAYOUT_ITEMLAYOUT);
    layoutIds.put(LayoutResIds.headerLayoutId, 2);
  }

  // Only the first view's tag is checked; no binding is created for multiple root views.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returns null for a null or empty array, so views[0] is only read when at least one view
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Layouts unknown here give 0 and return null without reading any tag.
    if(layoutIds.get(layoutId) > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 97));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, as an unmatched tag does.
    if (tag == null) {
      return 0;
    }
    // An unboxed null would throw, so a missed lookup is mapped to 0 first.
    Integer tmpVal = StepLayoutIds.tagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // There are seventeen entries in all: one built directly and sixteen tried by name.
    List<DataBinderMapper> mapperList =  new ArrayList<DataBinderMapper>(17);

    mapperList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(mapperList, "com.chad.library.DataBinderMapperImpl");
    addMapper(mapperList, "com.dn.vi.app.base.DataBinderMapperImpl");
    addMapper(mapperList, "com.dn.vi.app.cm.DataBinderMapperImpl");
    addMapper(mapperList, "com.dn.vi.ext.DataBinderMapperImpl");
    addMapper(mapperList, "com.mc.cpyr.guide.DataBinderMapperImpl");
    addMapper(mapperList, "com.mc.cpyr.lib_common.DataBinderMapperImpl");
    addMapper(mapperList, "com.mc.cpyr.lib_opensource.DataBinderMapperImpl");
    addMapper(mapperList, "com.mc.cpyr.running.common.DataBinderMapperImpl");
    addMapper(mapperList, "com.mc.cpyr.wxsdk.DataBinderMapperImpl");
    addMapper(mapperList, "com.vellafen.admodule.DataBinderMapperImpl");
    addMapper(mapperList, "com.vellafen.api.DataBinderMapperImpl");
    addMapper(mapperList, "com.vellafen.openlib.DataBinderMapperImpl");
    addMapper(mapperList, "com.tz.dln.h5play.DataBinderMapperImpl");
    addMapper(mapperList, "com.tz.gg.appproxy.DataBinderMapperImpl");
    addMapper(mapperList, "com.tz.gg.kits.DataBinderMapperImpl");
    addMapper(mapperList, "com.tz.gg.pipe.DataBinderMapperImpl");
    return mapperList;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, headerLayoutId gives 2 and selects the StepProgressBindingImpl case, while an
    // unrelated id gives 0 and skips to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A tag is needed to choose the binding, so its absence on a known layout is an error.
      if(tag == null) {
        throw new RuntimeException(StringDecoder2.decryptString(new byte[]{}, 45));
      } else {
        switch(localizedLayoutId) {
          case LAYOUT_ITEMLAYOUT: {
            // The string from StringDecoder2 with 190 is also the itemLayoutId key in tagToId, so
            // this check and getLayoutId agree.
            if(StringDecoder2.decryptString(new byte[]{}, 190).equals(tag)) {
              return new AdLayoutBindingImpl(component, view);
            }
            // A different tag on this layout throws, with the tag appended so the caller can see
            // it.
            throw new IllegalArgumentException(StringDecoder2.decryptString(new byte[]{}, 72) + tag);
          }
          case 2: {
            if(StringDecoder2.decryptString(new byte[]{}, 185).equals(tag)) {
              return new StepProgressBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringDecoder2.decryptString(new byte[]{}, 185) + tag);
          }
        }
      }
    }
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class StepLayoutIds {
    /**
     * Values are the same LayoutResIds constants that key layoutIds, so a tag leads back to a code
     * through both tables.
     */
    public static final HashMap<String, Integer> tagToId = new HashMap<String, Integer>(2);

    static {
      tagToId.put(StringDecoder2.decryptString(new byte[]{}, 190), LayoutResIds.itemLayoutId);
      tagToId.put(StringDecoder2.decryptString(new byte[]{}, 185), LayoutResIds.headerLayoutId);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives no name for any id, always returning null.
    return null;
  }

  /** Adds a module's mapper by name, so the app runs with whichever modules this build holds. */
  private static void addMapper(java.util.List<androidx.databinding.DataBinderMapper> mappers, String className) {
    try {
      // Any ReflectiveOperationException or LinkageError while loading or constructing the class
      // is caught, and that mapper is left out of the list.
      mappers.add((androidx.databinding.DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException | LinkageError e) {
      // The module is not in this build: its layouts bind through no mapper.
    }
  }
}
