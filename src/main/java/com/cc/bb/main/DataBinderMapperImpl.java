/*
 * Turns the root views of three layouts into their bindings and lists the mappers of other
 * modules. getDataBinder maps a layout id through layoutIdsByType to a case number, then requires
 * the root view's tag to equal that case's string before building. getLayoutId maps a tag back to
 * a layout id through LayoutTagMap.idByTag. collectDependencies loads nearly every dependency by
 * class name, so modules absent from a build are simply left out.
 */
package com.cc.bb.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.modules.main.LayoutIds;
import app.home.databinding.CardBinding;
import app.home.databinding.RunFragmentBinding;
import app.home.databinding.RunHomeBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Case numbers must stay positive: SparseIntArray.get returns 0 for an unknown layout id, and
     * getDataBinder treats 0 as not handled here.
     */
    private static final int LAYOUT_RUNHOME = 1;
    private static final int LAYOUT_CARD = 2;
    private static final int LAYOUT_RUNFRAGMENT = 3;
    // Maps a layout resource id to this module's binding type.
    public static final SparseIntArray layoutIdsByType = new SparseIntArray(3);

    static {
        layoutIdsByType.put(LayoutIds.runLayoutHome, LAYOUT_RUNHOME);
        layoutIdsByType.put(LayoutIds.rvItemTask, LAYOUT_CARD);
        layoutIdsByType.put(LayoutIds.viewHome, LAYOUT_RUNFRAGMENT);
    }

    /**
     * Tag keys here must equal the strings the switch cases compare against, or getLayoutId and
     * getDataBinder would disagree about a layout.
     */
    public static class LayoutTagMap {
        public static final HashMap<String, Integer> idByTag = new HashMap<String, Integer>(3);

        static {
            idByTag.put("layout/vest_main_run_layout_home_0", LayoutIds.runLayoutHome);
            idByTag.put("layout/vest_main_rv_item_task_0", LayoutIds.rvItemTask);
            idByTag.put("layout/vest_main_view_home_0", LayoutIds.viewHome);
        }
    }

    /**
     * Example: LayoutIds.rvItemTask gives case 2; a root tagged "layout/vest_main_rv_item_task_0"
     * becomes a CardBinding, while any other tag throws IllegalArgumentException naming the tag
     * received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdsByType.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Once the id is known to be this module's, an untagged root is an error rather than a
            // null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_RUNHOME: {
                    if ("layout/vest_main_run_layout_home_0".equals(tag)) {
                        return new RunHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vest_main_run_layout_home is invalid. Received: " + tag);
                }
                case LAYOUT_CARD: {
                    if ("layout/vest_main_rv_item_task_0".equals(tag)) {
                        return new CardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vest_main_rv_item_task is invalid. Received: " + tag);
                }
                case LAYOUT_RUNFRAGMENT: {
                    if ("layout/vest_main_view_home_0".equals(tag)) {
                        return new RunFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vest_main_view_home is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids this mapper does not own.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays are turned away before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        // No merged layouts here; only the root tag is checked.
        int localizedLayoutId = layoutIdsByType.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both return 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.idByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Only the first entry is created with new; every other one goes through addMapper and is
        // dropped if its class cannot be loaded, so the list holds between 1 and 18 mappers.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The com.cc.bb.base mapper added here returns its own list of mappers from
        // collectDependencies.
        addMapper(result, "com.cc.bb.base.DataBinderMapperImpl");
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

  @Override
  public String convertBrIdToString(int localId) {
    // Every localId maps to null; no BR names are kept here.
    return null;
  }

  /** Adds a module's mapper by name, so the app runs with whichever modules this build holds. */
  private static void addMapper(List<DataBinderMapper> mappers, String className) {
    try {
      // Any failure in lookup, constructor or instantiation, and any LinkageError while loading,
      // leaves the list as it was, so a missing module costs only its own entry.
      mappers.add((DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException | LinkageError e) {
      // The module is not in this build: its layouts bind through no mapper.
    }
  }
}
