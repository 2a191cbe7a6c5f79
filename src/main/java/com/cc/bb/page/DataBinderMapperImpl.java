/*
 * Answers the data-binding library's lookups for this package's layouts and lists the mappers this
 * package depends on. Both layout tables start empty. With no entries added here, getDataBinder
 * returns null for any layout id, getLayoutId returns 0 for any tag, and convertBrIdToString gives
 * null. collectDependencies builds a list of the base-adapter mapper plus each named module mapper
 * whose class loads at run time.
 */
package com.cc.bb.page;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT = 0;

  /**
   * Maps a layout resource id to a local id of 1 or more. SparseIntArray.get returns 0 for an
   * absent key, and the binder methods read 0 as "not one of this package's layouts".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(LAYOUT);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      if (views == null || views.length == 0) {
          return null;
      }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the guard above makes sure views[0] exists.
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
    Integer tmpVal = PageTagMap.layoutTags.get(tag);
    // Unboxing a null Integer would throw, so an unknown tag maps to 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 17 is the base-adapter mapper plus the 16 named ones, so the list never grows; a
    // class that fails to load just leaves it shorter.
    List<DataBinderMapper> mappers = new ArrayList<>(17);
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
    addMapper(mappers, "com.vellafen.openlib.DataBinderMapperImpl");
    addMapper(mappers, "com.tz.dln.h5play.DataBinderMapperImpl");
    addMapper(mappers, "com.tz.gg.appproxy.DataBinderMapperImpl");
    addMapper(mappers, "com.tz.gg.kits.DataBinderMapperImpl");
    addMapper(mappers, "com.tz.gg.pipe.DataBinderMapperImpl");
    return mappers;
  }

  public static class PageTagMap {

    public static final HashMap<String, Integer> layoutTags = new HashMap<>(LAYOUT);
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /** Adds a module's mapper by name, so the app runs with whichever modules this build holds. */
  private static void addMapper(List<DataBinderMapper> mappers, String className) {
    try {
      // The class needs an accessible no-argument constructor, or the caught exception skips it.
      // It must also extend DataBinderMapper, since the ClassCastException from the cast is not
      // caught.
      mappers.add((DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException | LinkageError e) {
      // The module is not in this build: its layouts bind through no mapper.
    }
  }
}
