/*
 * Maps one layout, found either by its resource id or by the string tag on its root view, to the
 * ConstraintBinding class. INTERNAL_LAYOUT_ID_LOOKUP turns the resource id into local index 1, and
 * sKeys turns the tag string back into the resource id for getLayoutId. The single-view
 * getDataBinder uses the index, checks the view's tag and builds the binding. collectDependencies
 * names seven other module mappers for the runtime to search.
 */
package com.tz.dln.h5play;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.h5.play.BindingResIds;
import app.databinding2.ConstraintBinding;
import app.util.crypto.codec.strings.StringDecoder;
import app.util.crypto2.StringDecoder2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for unknown ids, so 0 can stand
   * for a layout this module does not own.
   */
  private static final int LAYOUT_MAINLAYOUT_BINDING_E2 = 1;

  // Maps layout resource ids to the local binding index used below
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingResIds.mainLayout, LAYOUT_MAINLAYOUT_BINDING_E2);
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key is the same decoded string that getDataBinder compares the view tag against, so
      // the two must be kept in step; getLayoutId returns mainLayout for it.
      sKeys.put(StringDecoder.decryptString(new byte[]{}, 234), BindingResIds.mainLayout);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    if (view == null || view.length == 0) {
      return null;
    }

    // For mainLayout the index is 1 and the tag check below runs before null is returned; any
    // other id returns null here.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }

    if (view[0].getTag() == null) {
      throw new RuntimeException(StringDecoder2.StringDecoder(new byte[]{}, 11));
    }

    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids read as 0, skip the whole block and reach the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag throws before the switch, since the tag decides whether the binding
      // can be built.
      if (tag == null) {
        throw new RuntimeException(StringDecoder2.StringDecoder(new byte[]{}, 22));
      }
      switch(localizedLayoutId) {
        case LAYOUT_MAINLAYOUT_BINDING_E2: {
          // equals is called on the expected string, so a tag of any type can be compared; a
          // mismatch falls through to the exception, which appends the tag's text to the message.
          if (StringDecoder.decryptString(new byte[]{}, 234).equals(tag)) {
            return new ConstraintBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.StringDecoder(new byte[]{}, 245) + tag);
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

    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Every id maps to null, so no BR names come from this module.
    return null;
  }
}
