/*
 * Turns a layout resource id and its inflated view into a generated binding object for this
 * module's two layouts. layoutTypes first maps the resource id to a small local id, then
 * getDataBinder(View) switches on that id, checks the root view's tag against an expected decoded
 * string and builds AdStatusBindingImpl or HeaderToolbarBindingImpl. getLayoutId works the other
 * way, from a tag string through MirorioLayoutIds.sKeys back to the resource id.
 * collectDependencies returns the mappers of the other libraries this module depends on.
 */
package com.mc.cpyr.module_mirorio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res.ids5.LayoutIds;
import app.ui.databinding9.AdStatusBindingImpl;
import app.ui.databinding9.HeaderToolbarBindingImpl;
import app.util.crypto.strings.decoder.StringDecoder;
import app.util.crypto2.StringDecoder2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {


  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean the layout is not this module's.
   */
  private static final int LAYOUT_LAYOUTADSTATUS = 1;

  private static final int LAYOUT_LAYOUTHEADERTOOLBAR = 2;

  // Maps layout resource ids to this module's local binding ids
  public static final SparseIntArray layoutTypes = new SparseIntArray(2);

  static {
    layoutTypes.put(LayoutIds.layoutAdStatus, LAYOUT_LAYOUTADSTATUS);
    layoutTypes.put(LayoutIds.layoutHeaderToolbar, LAYOUT_LAYOUTHEADERTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // A layoutId from another module yields 0 here and falls through to the null return.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; a known layout whose first view has a tag still reaches
      // the null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder2.decryptString(new byte[]{}, 215));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag with no entry gives 0, the same not-found value used for local ids.
    Integer tmpVal = MirorioLayoutIds.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // There is no null check on view, so callers must pass an inflated, non-null view.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 241));
      }
      // For example, LayoutIds.layoutHeaderToolbar maps to 2, so the second case is taken and a
      // HeaderToolbarBindingImpl is returned only if the tag matches.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTADSTATUS: {
          if(StringDecoder2.decryptString(new byte[]{}, 50).equals(tag)) {
            return new AdStatusBindingImpl(bindingComponent, view);
          }
          // A known layout whose tag differs from the expected string throws, with the actual tag
          // appended to the message.
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 170) + tag);
        }
        case  LAYOUT_LAYOUTHEADERTOOLBAR: {
          if(StringDecoder.decryptString(new byte[]{}, 126).equals(tag)) {
            return new HeaderToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 23) + tag);
        }
      }
    }
    return null;
  }

  // Lookup from layout tag to layout resource id
  public static class MirorioLayoutIds {

    /**
     * Keys are decoded once, when the class is first loaded, and each points at the same resource
     * id that layoutTypes accepts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(2);

    static {
      sKeys.put(StringDecoder2.decryptString(new byte[]{}, 6), LayoutIds.layoutAdStatus);
      sKeys.put(StringDecoder2.decryptString(new byte[]{}, 153), LayoutIds.layoutHeaderToolbar);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here, so every id converts to null.
    return null;
  }
}
