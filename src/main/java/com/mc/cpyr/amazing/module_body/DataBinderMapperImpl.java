/*
 * Maps this module's one data-binding layout to its binding class for the Android data binding
 * framework. A layout resource id is turned into a local constant through layoutIds, then the root
 * view's tag is checked before a SettingsFormBindingImpl is built. The same decoded tag string
 * keys LayoutIdLookup, so getLayoutId can map a tag back to the resource id. collectDependencies
 * gives the framework the mappers of other modules, so layouts outside this one are resolved
 * there.
 */
package com.mc.cpyr.amazing.module_body;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.module.body.LayoutIds;
import app.ui.binding.settings.SettingsFormBindingImpl;
import app.util.text.crypto.codec.StringDecoder;
import app.util.crypto2.StringDecoder2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local index must be above zero, because a SparseIntArray miss reads as 0 and the callers
   * below treat only positive values as known.
   */
  private static final int LAYOUT_LAYOUTBODY = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(LayoutIds.layoutBody, LAYOUT_LAYOUTBODY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // The array form only rejects a tagless first view for a known layout; every other path
    // returns null.
    if(layoutIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 89));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one missing from the lookup map, yields 0.
    if (tag == null) {
      return 0;
    }
      Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
      return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
      // The capacity matches the seventeen mappers added below.
      List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.chad.library.DataBinderMapperImpl());
      result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
      result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
      result.add(new com.dn.vi.ext.DataBinderMapperImpl());
      result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
      result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
      result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
      result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LayoutIds.layoutBody reads 1 and reaches the switch, while any other id reads 0
    // and ends in the final null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 247));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTBODY: {
          // This must stay equal to the key in LayoutIdLookup, or getLayoutId and this check
          // disagree.
          if(StringDecoder2.decode(new byte[]{}, 216).equals(tag)) {
            return new SettingsFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 10) + tag);
        }
      }
    }
    return null;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(1);
    static {
            layoutIdsByName.put(StringDecoder2.decode(new byte[]{}, 216), LayoutIds.layoutBody);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
