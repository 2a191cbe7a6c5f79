/*
 * Builds data-binding objects for six layouts of this module and hands every other layout to the
 * mappers of other modules. A layout resource id goes through layoutIdSparseArray to a local index
 * from 1 to 6. getDataBinder switches on that index, checks the root view's tag string and builds
 * the binding class chosen for that case. getLayoutId runs the other way, from tag string back to
 * resource id, through LayoutIdLookup. The sparse array, the switch and the tag map must name the
 * same layouts and tags, or a layout resolves in one direction but not the other.
 */
package com.dn.virunscenes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.ad.AdLayoutBinding;
import app.binding.ad.FrameListBindingImpl;
import app.binding.ad.ItemLottieBindingImpl;
import app.binding.ad.LottieLayoutBindingImpl;
import app.binding.ad.ProgressLottieBindingImpl;
import app.binding.ad.TextProgressBindingImpl;
import app.scenes.ui.LayoutIds;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local index used by getDataBinder
  public static final SparseIntArray layoutIdSparseArray = new SparseIntArray(6);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
    // layout is not this module's. Each LayoutIds value must be distinct, since a repeated key is
    // overwritten by the later put.
    layoutIdSparseArray.put(LayoutIds.virunFragmentDeeplink, 1);
    layoutIdSparseArray.put(LayoutIds.virunFragmentGroupDeeplink, 2);
    layoutIdSparseArray.put(LayoutIds.virunFragmentPreRedpack, 3);
    layoutIdSparseArray.put(LayoutIds.virunFragmentRandomRedpack, 4);
    layoutIdSparseArray.put(LayoutIds.virunFragmentShowRedpack, 5);
    layoutIdSparseArray.put(LayoutIds.virunFragmentStepRedpack, 6);
  }

  /**
   * Example: a layoutId equal to LayoutIds.virunFragmentPreRedpack gives index 3. A tag of
   * "layout/virun_fragment_pre_redpack_0" then yields an AdLayoutBinding, any other non-null tag
   * throws IllegalArgumentException, and a null tag throws RuntimeException. An unregistered id
   * gives index 0 and returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdSparseArray.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // Each case accepts only the exact tag string that LayoutIdLookup maps back to the same
        // layout id.
        switch(localizedLayoutId) {
          case  1: {
            if ("layout/virun_fragment_deeplink_0".equals(tag)) {
              return new ItemLottieBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for virun_fragment_deeplink is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/virun_fragment_group_deeplink_0".equals(tag)) {
              return new LottieLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for virun_fragment_group_deeplink is invalid. Received: " + tag);
          }
          case  3: {
            if ("layout/virun_fragment_pre_redpack_0".equals(tag)) {
              return new AdLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for virun_fragment_pre_redpack is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/virun_fragment_random_redpack_0".equals(tag)) {
              return new ProgressLottieBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for virun_fragment_random_redpack is invalid. Received: " + tag);
          }
          case  5: {
            if ("layout/virun_fragment_show_redpack_0".equals(tag)) {
              return new TextProgressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for virun_fragment_show_redpack is invalid. Received: " + tag);
          }
          case  6: {
            if ("layout/virun_fragment_step_redpack_0".equals(tag)) {
              return new FrameListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for virun_fragment_step_redpack is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only for layout ids absent from layoutIdSparseArray, because every index 1 to 6 has
    // a case that either returns or throws.
    return null;
  }

  /**
   * Only the first view's tag is checked, and only for registered layouts. This form returns null
   * in every case, including a null or empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdSparseArray.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to a layout resource id. A null or unknown tag gives 0, while
   * "layout/virun_fragment_show_redpack_0" gives LayoutIds.virunFragmentShowRedpack.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Each call returns a new list of 22 mappers, all created directly, so every class named here
   * must be on the classpath. The capacity matches the count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.cxs.common.DataBinderMapperImpl());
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
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.tz.abs.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because the map sits in a nested class, it is filled on the first getLayoutId call rather than
   * when the outer class loads.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(6);

    static {
      layoutIdsByTag.put("layout/virun_fragment_deeplink_0", LayoutIds.virunFragmentDeeplink);
      layoutIdsByTag.put("layout/virun_fragment_group_deeplink_0", LayoutIds.virunFragmentGroupDeeplink);
      layoutIdsByTag.put("layout/virun_fragment_pre_redpack_0", LayoutIds.virunFragmentPreRedpack);
      layoutIdsByTag.put("layout/virun_fragment_random_redpack_0", LayoutIds.virunFragmentRandomRedpack);
      layoutIdsByTag.put("layout/virun_fragment_show_redpack_0", LayoutIds.virunFragmentShowRedpack);
      layoutIdsByTag.put("layout/virun_fragment_step_redpack_0", LayoutIds.virunFragmentStepRedpack);
    }
  }

  /**
   * This module maps no binding-variable ids to names, so every id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
