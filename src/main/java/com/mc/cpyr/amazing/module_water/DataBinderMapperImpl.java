/*
 * Resolves this module's four layouts to their binding classes for the androidx data-binding
 * framework. getDataBinder maps a layout resource id to a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against a decoded tag string and
 * constructs the matching binding. getLayoutId goes the other way, from tag string to resource id,
 * through InnerLayoutIdLookup, whose keys come from the same decoder calls as the tag checks.
 * collectDependencies returns new instances of the mappers of other modules for the framework to
 * consult as well.
 */
package com.mc.cpyr.amazing.module_water;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.ids.LayoutIds;
import app.ui.binding.layout2.ButtonShapeBinding;
import app.ui.binding.layout2.ListPageBindingImpl;
import app.ui.binding.layout2.PageMainBindingImpl;
import app.ui.binding.layout2.PageTitleBindingImpl;
import app.util.text.codec.crypto2.StringDecoder;
import app.util.crypto2.StringDecoder2;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is free
   * to mean that a layout id does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTLISTPAGE = 1;

  private static final int LAYOUT_FRAGMENTMAIN = 2;

  private static final int LAYOUT_FRAGMENTWATERBUTTONSHAPE = 3;

  private static final int LAYOUT_FRAGMENTWATERPAGETITLE = 4;

  // Maps layout resource ids to the local binding index used below
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LIST_PAGE, LAYOUT_FRAGMENTLISTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.PAGE_MAIN, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BUTTON_SHAPE, LAYOUT_FRAGMENTWATERBUTTONSHAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.PAGE_TITLE, LAYOUT_FRAGMENTWATERPAGETITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, an id equal to LayoutIds.PAGE_MAIN yields 2 and reaches the LAYOUT_FRAGMENTMAIN
    // case, while an id this table does not hold yields 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is how the view is matched to its layout. A root view with no tag therefore fails
      // with a RuntimeException rather than falling through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decryptString(new byte[]{},187));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLISTPAGE: {
          // The tag must equal the string stored as the LIST_PAGE key in InnerLayoutIdLookup. Any
          // other value is appended to the exception message, so the wrong tag shows in the error.
          if (!StringDecoder.decryptString(new byte[]{},169).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{},79) + tag);
          }
          return new ListPageBindingImpl(bindingComponent, view);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          // This case decodes with StringDecoder2, the same decoder and argument used for the
          // PAGE_MAIN key in InnerLayoutIdLookup. If one of them changes without the other,
          // getLayoutId and this check disagree about the same layout.
          if (!StringDecoder2.decryptString(new byte[]{},175).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{},51) + tag);
          }
          return new PageMainBindingImpl(bindingComponent, view);
        }
        case  LAYOUT_FRAGMENTWATERBUTTONSHAPE: {
          if (!StringDecoder.decryptString(new byte[]{},238).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{},68) + tag);
          }
          return new ButtonShapeBinding(bindingComponent, view);
        }
        case  LAYOUT_FRAGMENTWATERPAGETITLE: {
          if (!StringDecoder2.decryptString(new byte[]{},97).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder2.decryptString(new byte[]{},41) + tag);
          }
          return new PageTitleBindingImpl(bindingComponent, view);
        }
      }
    }
    // Reached for any layout id outside INTERNAL_LAYOUT_ID_LOOKUP, which signals to the caller
    // that this mapper has no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which keeps the index access in
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. When it is present the method returns null even for
      // layouts this module owns, so they get a binding only through the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder2.decryptString(new byte[]{},69));
      }
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of mappers added below. The list keeps the order in
    // which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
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

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the decoded tag strings compared in getDataBinder, and values are layout resource
     * ids, the same ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String,Integer> sKeys = new HashMap<String,Integer>(4);

    static {
      sKeys.put(StringDecoder.decryptString(new byte[]{},169), LayoutIds.LIST_PAGE);

      sKeys.put(StringDecoder2.decryptString(new byte[]{},175), LayoutIds.PAGE_MAIN);

      sKeys.put(StringDecoder.decryptString(new byte[]{},238), LayoutIds.BUTTON_SHAPE);

      sKeys.put(StringDecoder2.decryptString(new byte[]{},97), LayoutIds.PAGE_TITLE);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }
}
