/*
 * Turns the root views of five layouts into their binding objects, and lists other modules'
 * mappers to consult beside this one. getDataBinder maps a layout id through layoutIdsByType to a
 * case number, checks the root view's tag against the one string that case expects, then builds
 * the binding. getLayoutId goes the other way, from tag through LayoutTagMap.idByTag to layout id.
 * Both tables and the switch must name the same layouts, so adding one means touching all three.
 */
package com.cc.bb.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.modules.base.LayoutIds;
import app.ui.binding.layout.LottieCardDataBinding;
import app.ui.binding.layout.ResultDetailBinding;
import app.ui.binding.layout.ResultSimpleBinding;
import app.core.modules.base.databinding.SuspenseViewBinding;
import app.ui.binding.layout.TripleImageItemBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, which
     * getDataBinder reads as a layout not owned here.
     */
    private static final int LAYOUT_RESULTSIMPLE = 1;
    private static final int LAYOUT_LOTTIECARDDATABINDING = 2;
    private static final int LAYOUT_RESULTDETAIL = 3;
    private static final int LAYOUT_TRIPLEIMAGEITEM = 4;
    private static final int LAYOUT_SUSPENSEVIEW = 5;
    // Maps a layout resource id to this module's binding type.
    public static final SparseIntArray layoutIdsByType = new SparseIntArray(5);

    static {
        // If two LayoutIds values were equal, the later put would replace the earlier and that
        // case could not be reached.
        layoutIdsByType.put(LayoutIds.buttonImageLayout, LAYOUT_RESULTSIMPLE);
        layoutIdsByType.put(LayoutIds.commonLayout, LAYOUT_LOTTIECARDDATABINDING);
        layoutIdsByType.put(LayoutIds.lottieCardLayout, LAYOUT_RESULTDETAIL);
        layoutIdsByType.put(LayoutIds.itemInfoLayout, LAYOUT_TRIPLEIMAGEITEM);
        layoutIdsByType.put(LayoutIds.tripleImageLayout, LAYOUT_SUSPENSEVIEW);
    }

    /**
     * Each key must match exactly the string that the corresponding switch case compares the tag
     * against.
     */
    public static class LayoutTagMap {
        public static final HashMap<String, Integer> idByTag = new HashMap<String, Integer>(5);

        static {
            idByTag.put("layout/vest_base_dialog_new_body_0", LayoutIds.buttonImageLayout);
            idByTag.put("layout/vest_base_dialog_new_body_ready_0", LayoutIds.commonLayout);
            idByTag.put("layout/vest_base_dialog_new_body_result_0", LayoutIds.lottieCardLayout);
            idByTag.put("layout/vest_base_fragment_open_red_packet_dialog_0", LayoutIds.itemInfoLayout);
            idByTag.put("layout/vest_base_run_view_suspense_0", LayoutIds.tripleImageLayout);
        }
    }

    /**
     * Example: LayoutIds.buttonImageLayout gives case 1; a view tagged
     * "layout/vest_base_dialog_new_body_0" yields a ResultSimpleBinding, and any other tag throws
     * IllegalArgumentException. Ids missing from layoutIdsByType return null without reading the
     * view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdsByType.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_RESULTSIMPLE: {
                    // With the literal as receiver, a non-String tag just fails the match and
                    // reaches the exception, whose message uses the tag's string form.
                    if ("layout/vest_base_dialog_new_body_0".equals(tag)) {
                        return new ResultSimpleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vest_base_dialog_new_body is invalid. Received: " + tag);
                }
                case LAYOUT_LOTTIECARDDATABINDING: {
                    if ("layout/vest_base_dialog_new_body_ready_0".equals(tag)) {
                        return new LottieCardDataBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vest_base_dialog_new_body_ready is invalid. Received: " + tag);
                }
                case LAYOUT_RESULTDETAIL: {
                    if ("layout/vest_base_dialog_new_body_result_0".equals(tag)) {
                        return new ResultDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vest_base_dialog_new_body_result is invalid. Received: " + tag);
                }
                case LAYOUT_TRIPLEIMAGEITEM: {
                    if ("layout/vest_base_fragment_open_red_packet_dialog_0".equals(tag)) {
                        return new TripleImageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vest_base_fragment_open_red_packet_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_SUSPENSEVIEW: {
                    if ("layout/vest_base_run_view_suspense_0".equals(tag)) {
                        return new SuspenseViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vest_base_run_view_suspense is invalid. Received: " + tag);
                }
            }
        }
        // Only ids absent from layoutIdsByType get here; each known case returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null or empty check comes first so views[0] is read only when it exists.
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
        // Null and unknown tags both give 0 rather than throwing; for example
        // "layout/vest_base_run_view_suspense_0" gives LayoutIds.tripleImageLayout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.idByTag.get(tag);
        // Checking for null avoids the NullPointerException that unboxing an absent entry would
        // raise.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are named here; every localId yields null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A fresh list is built on each call, sized for all 18 entries. The one added through
        // addMapper is skipped when its class cannot be loaded, leaving 17. The others are built
        // with new and need their classes at compile time.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
result.add(new com.chad.library.DataBinderMapperImpl());
result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
result.add(new com.dn.vi.ext.DataBinderMapperImpl());
result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
addMapper(result, "com.mc.cpyr.running.sign.DataBinderMapperImpl");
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

    /** Adds a module's mapper by name, so the app runs with whichever modules this build holds. */
    private static void addMapper(List<DataBinderMapper> mappers, String className) {
      try {
        // The catch covers a missing class or no-argument constructor, a failed instantiation, and
        // a class that fails to link or initialise; in each case the list is left unchanged.
        mappers.add((DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException | LinkageError e) {
        // The module is not in this build: its layouts bind through no mapper.
      }
    }
}
