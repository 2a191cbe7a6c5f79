/*
 * Resolves the data binding for this module's three layouts. Each layout id maps to a local index
 * from 1 to 3. getDataBinder checks that the root view carries the expected tag and builds the
 * matching binding class. getLayoutId maps those same tags back to layout ids. collectDependencies
 * gathers the mappers of other modules.
 */
package com.mc.cpyr.walk_run.module_signin;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ids.LayoutIds;
import app.databinding.layout3.CardBindingImpl;
import app.databinding.layout3.ListBindingImpl;
import app.databinding.layout3.PageBindingImpl;
import app.util.text.codec.strings.StringDecoder;
import app.util.crypto2.StringDecoder2;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray returns 0 for keys it does not hold, so 0 means the layout does not belong to
   * this module.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.listLayout, 1);

    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.detailLayout, 2);

    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cardLayout, 3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout skips every check and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder2.decryptString(new byte[]{}, 105));
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the same decoded key that InnerLayoutIdLookup stores for
          // listLayout; any other tag throws, with the tag appended to the message.
          if (StringDecoder2.decryptString(new byte[]{}, 212).equals(tag)) {
            return new ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 197) + tag);
        }
        case  2: {
          if (StringDecoder2.decryptString(new byte[]{}, 158).equals(tag)) {
            // The detailLayout tag is bound to PageBindingImpl.
            return new PageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 21) + tag);
        }
        case  3: {
          if (StringDecoder2.decryptString(new byte[]{}, 94).equals(tag)) {
            return new CardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decryptString(new byte[]{}, 84) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null tags and tags that are not registered both give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Only checks that the first view of a known layout has a tag; every path returns null.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 204));
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the one mapper built directly plus the sixteen added by name.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // This mapper is built directly rather than by name, so it is not skipped the way a missing
    // named module is.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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

  public static class InnerLayoutIdLookup {
    /**
     * Keys are built with the same decode calls as the tag checks in getDataBinder, so the two
     * lookups agree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put(StringDecoder2.decryptString(new byte[]{}, 212), LayoutIds.listLayout);
      sKeys.put(StringDecoder2.decryptString(new byte[]{}, 158), LayoutIds.detailLayout);
      sKeys.put(StringDecoder2.decryptString(new byte[]{}, 94), LayoutIds.cardLayout);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }

  /** Adds a module's mapper by name, so the app runs with whichever modules this build holds. */
  private static void addMapper(java.util.List<androidx.databinding.DataBinderMapper> mappers, String className) {
    try {
      // A class that loads but is not a DataBinderMapper throws ClassCastException, which the
      // catch below does not cover.
      mappers.add((androidx.databinding.DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException | LinkageError e) {
      // The module is not in this build: its layouts bind through no mapper.
    }
  }
}
