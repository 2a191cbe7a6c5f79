/*
 * Lets the data binding library query the core model module. getLayoutId reads tag-to-id pairs
 * from CoreModelLayoutIds, both getDataBinder overloads consult viewTypes, and collectDependencies
 * returns fifteen further mappers to search. With both tables empty as declared, layout lookups
 * return 0 and binder lookups return null.
 */
package com.mc.cpyr.lib_coremodel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.text.crypto.decode.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper of this module. It has no layouts of its own and only
 * lists the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id to a binding type. While it stays empty, get returns 0 for every id, so
   * neither getDataBinder overload reaches its throw.
   */
  public static final SparseIntArray viewTypes = new SparseIntArray(0);


  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
    // The order of the tests matters: the null and length checks run before views[0] is read, and
    // the viewTypes test runs before getTag. An empty array or an unknown id therefore returns
    // null without touching any view.
    if(views != null && views.length != 0 && viewTypes.get(i) > 0 && views[0].getTag() == null) {
      throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 170));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched, since 0 is also the result for an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = CoreModelLayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module declares no binding variables of its own.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 equals the adds below. Every call builds new mapper objects instead of
    // reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int viewId) {
    // The method throws only when viewId is registered in viewTypes and the view has no tag. In
    // every other case it returns null.
    if(viewTypes.get(viewId) > 0 && view.getTag() == null) {
      throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 7));
    }
    return null;
  }

  public static class CoreModelLayoutIds {

    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
