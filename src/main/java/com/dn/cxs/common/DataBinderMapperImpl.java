/*
 * Binds views of one layout, keyed by IntResourceIds.layoutPrimary, to AdLayoutBindingImpl, and
 * maps that layout's view tag back to the same id. getDataBinder accepts the view only when its
 * tag is "layout/common_view_text_toolbar_0". CommonTagMap.layoutTags holds the reverse entry,
 * which getLayoutId reads. collectDependencies lists the base-adapter mapper and each of 19 named
 * module mappers whose class loads.
 */
package com.dn.cxs.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.layout.AdLayoutBindingImpl;
import app.binding.resources.IntResourceIds;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(LAYOUT);

  static {
    // The key is IntResourceIds.layoutPrimary rather than an R.layout field, and CommonTagMap uses
    // the same constant, so changing it here means changing it there too. The value 1 is the local
    // id the switch below tests.
    layoutIds.put(IntResourceIds.layoutPrimary, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws RuntimeException before the comparison. A non-null tag other than the
      // literal, including one that is not a String, throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/common_view_text_toolbar_0".equals(tag)) {
            return new AdLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_view_text_toolbar is invalid. Received: " + tag);
        }
        }
    }
    // Any layout id other than IntResourceIds.layoutPrimary reads as 0 from layoutIds and ends
    // here with null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      if (views == null || views.length == 0) {
          return null;
      }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the method returns null for the stored layout as
      // well.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/common_view_text_toolbar_0" gives IntResourceIds.layoutPrimary; any other
    // tag gives 0.
    Integer tmpVal = CommonTagMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 20 is the base-adapter mapper plus the 19 named ones, so the list never grows.
    List<DataBinderMapper> mappers = new ArrayList<>(20);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(mappers, "com.chad.library.DataBinderMapperImpl");
    addMapper(mappers, "com.dn.vi.app.base.DataBinderMapperImpl");
    addMapper(mappers, "com.dn.vi.app.cm.DataBinderMapperImpl");
    addMapper(mappers, "com.dn.vi.ext.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.guide.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.lib_common.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.lib_opensource.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.running.common.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.wxsdk.DataBinderMapperImpl");
    addMapper(mappers, "com.vellafen.admodule.DataBinderMapperImpl");
    addMapper(mappers, "com.vellafen.api.DataBinderMapperImpl");
    addMapper(mappers, "com.vellafen.baselib.DataBinderMapperImpl");
    addMapper(mappers, "com.vellafen.datalib.DataBinderMapperImpl");
    addMapper(mappers, "com.vellafen.openlib.DataBinderMapperImpl");
    addMapper(mappers, "com.vellafen.opensource.DataBinderMapperImpl");
    addMapper(mappers, "com.tz.dln.h5play.DataBinderMapperImpl");
    addMapper(mappers, "com.tz.gg.appproxy.DataBinderMapperImpl");
    addMapper(mappers, "com.tz.gg.kits.DataBinderMapperImpl");
    addMapper(mappers, "com.tz.gg.pipe.DataBinderMapperImpl");
    return mappers;
  }

  /** Adds a module's mapper by name, so the app runs with whichever modules this build holds. */
  private static void addMapper(List<DataBinderMapper> mappers, String className) {
    try {
      // The constructor must be accessible and take no arguments, or reflection throws and the
      // class is skipped; a class that is not a DataBinderMapper fails the cast uncaught.
      mappers.add((DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException | LinkageError e) {
      // The module is not in this build: its layouts bind through no mapper.
    }
  }

  public static class CommonTagMap {

    public static final HashMap<String, Integer> layoutTags = new HashMap<>(LAYOUT);

    static {
      layoutTags.put("layout/common_view_text_toolbar_0", IntResourceIds.layoutPrimary);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
