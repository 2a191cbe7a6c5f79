/*
 * Binding mapper for a module with a single layout, LayoutResIds.layoutSecond. layoutTypes maps
 * that resource id to local id 1, and getDataBinder(View) then builds a ContentBindingImpl only if
 * the view's tag matches an expected decoded string. getLayoutId maps a tag back through
 * PhraseLayoutIds.sKeys to the resource id. collectDependencies returns the same sixteen library
 * mappers as a dependency list.
 */
package com.mc.cpyr.module_phrase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.resource.LayoutResIds;
import app.ui.databinding6.ContentBindingImpl;
import app.util.crypto.strings.decoder.StringDecoder;
import app.util.crypto2.StringDecoder2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {


  /**
   * Starts at 1 because SparseIntArray.get returns 0 for unknown ids, so 0 marks a layout this
   * module does not own.
   */
  private static final int LAYOUT_LAYOUTSECOND = 1;

  // Maps layout resource ids to this module's local binding ids
  public static final SparseIntArray layoutTypes = new SparseIntArray(1);

  static {
    layoutTypes.put(LayoutResIds.layoutSecond, LAYOUT_LAYOUTSECOND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Unknown ids give 0 here and go straight to the null return.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a tagged view still ends in the null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder2.decryptString(new byte[]{}, 244));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A missing tag gives 0, matching the not-found value of layoutTypes.
    Integer tmpVal = PhraseLayoutIds.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the sixteen mappers added below.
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
    // The view is dereferenced without a null check, so it must be non-null whenever layoutId is
    // layoutSecond.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 143));
      }
      // The only reachable case is local id 1, and any other value has already been filtered out
      // by the check above.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTSECOND: {
          if(StringDecoder2.decryptString(new byte[]{}, 49).equals(tag)) {
            return new ContentBindingImpl(bindingComponent, view);
          }
          // A tag that does not match the expected string throws, with the actual tag appended to
          // the message.
          throw new IllegalArgumentException(StringDecoder2.decryptString(new byte[]{}, 62) + tag);
        }
      }
    }
    return null;
  }

  // Lookup from layout tag to layout resource id
  public static class PhraseLayoutIds {

    /**
     * Holds one entry that is filled at class load and pairs a decoded tag with layoutSecond.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(1);

    static {
      sKeys.put(StringDecoder2.decryptString(new byte[]{}, 28), LayoutResIds.layoutSecond);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper names no BR ids, so every id converts to null.
    return null;
  }
}
