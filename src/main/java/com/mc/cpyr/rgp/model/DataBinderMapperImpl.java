/*
 * Connects Android data binding layout resource ids to generated binding classes. A static
 * SparseIntArray maps three layout resources to internal codes 1 to 3. The single-view
 * getDataBinder reads that code, requires the root view to carry a tag, and builds a binding only
 * when the tag equals the decoded string for that case; otherwise it throws. getLayoutId goes the
 * other way, from tag string to layout resource, through InnerLayoutIdLookup, which is keyed by
 * the same decoded strings the switch compares against.
 */
package com.mc.cpyr.rgp.model;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.ids.LayoutResources;
import app.databinding.base.FrameBindingImpl;
import app.databinding.base.SearchBindingImpl;
import app.databinding.base.ToolbarBindingImpl;
import app.util.crypto.strings.decode.SecondaryStringDecoder;
import app.util.crypto.strings.decode.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes must stay positive, because the lookups treat 0, which SparseIntArray returns for an
     * absent key, as a layout this mapper does not handle.
     */
    private static final int LAYOUT_ITEM = 1;
    private static final int LAYOUT_FRAMEPAIR = 2;
    private static final int LAYOUT_DIALOG = 3;

    /**
     * Key is a layout resource id and value is one of the codes above; any other id reads back as
     * 0.
     */
    public static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(3);
        layoutIds.put(LayoutResources.item, LAYOUT_ITEM);
        layoutIds.put(LayoutResources.base_toolbar, LAYOUT_FRAMEPAIR);
        layoutIds.put(LayoutResources.base_search, LAYOUT_DIALOG);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
                                         int layoutId) {
        // Only the first view's tag is checked, and only when the layout is mapped; every path
        // that does not throw returns null.
        if (view != null && view.length != 0 && layoutIds.get(layoutId) > 0) {
            Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 74));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both produce 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check avoids unboxing a missing entry.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 19 equals the number of mappers added below, so the list never resizes.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.baselib.DataBinderMapperImpl());
        result.add(new com.vellafen.datalib.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.vellafen.opensource.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, LayoutResources.base_toolbar gives 2, which selects LAYOUT_FRAMEPAIR and
        // yields a SearchBindingImpl if the tag matches. An unmapped id gives 0 and falls through
        // to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // For a mapped layout the view must be non-null, since its tag is read without a
            // check.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 0));
            }
            switch (localizedLayoutId) {
                case LAYOUT_ITEM: {
                    // equals is called on the decoded string, so a tag that is not a matching
                    // String fails here and is appended to the exception message below.
                    if (StringDecoder.decryptString(new byte[]{}, 160).equals(tag)) {
                        return new FrameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(SecondaryStringDecoder.decryptString(new byte[]{}, 98) + tag);
                }
                case LAYOUT_FRAMEPAIR: {
                    if (StringDecoder.decryptString(new byte[]{}, 142).equals(tag)) {
                        return new SearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 18) + tag);
                }
                case LAYOUT_DIALOG: {
                    if (StringDecoder.decryptString(new byte[]{}, 53).equals(tag)) {
                        return new ToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 36) + tag);
                }
            }
        }
        return null;
    }

    public static class InnerLayoutIdLookup {
        /**
         * Holds the same three decoded strings used in the switch, which keeps getLayoutId
         * consistent with getDataBinder.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            // The decoder arguments 160, 142 and 53 pair with the layouts in the same way as the
            // cases in getDataBinder.
            sKeys.put(StringDecoder.decryptString(new byte[]{}, 160), LayoutResources.item);
            sKeys.put(StringDecoder.decryptString(new byte[]{}, 142), LayoutResources.base_toolbar);
            sKeys.put(StringDecoder.decryptString(new byte[]{}, 53), LayoutResources.base_search);
        }
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }
}
