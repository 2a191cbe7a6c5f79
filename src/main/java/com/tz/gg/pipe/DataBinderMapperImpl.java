/*
 * Binds four layouts, keyed by the StyleIds constants, to their generated binding classes, and
 * reports the three mappers this module depends on. A layout id goes through localIds to a local
 * index from 1 to 4. The switch in getDataBinder then checks the root view's tag before it
 * constructs DualFrameLinearBinding, ProgressWebBinding, ToolbarLinearBinding or
 * ToolbarOnlyBinding. getLayoutId reverses that tag check through LayoutIdLookup. Both tables are
 * filled once in static initializers.
 */
package com.tz.gg.pipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.constants.StyleIds;
import app.ui.databinding.DualFrameLinearBinding;
import app.ui.databinding.ProgressWebBinding;
import app.ui.databinding.ToolbarLinearBinding;
import app.ui.databinding.ToolbarOnlyBinding;
import app.util.crypto.codec.strings.StringDecoder;
import app.util.crypto2.StringDecoder2;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each of the four layout ids to a local index from 1 to 4. A missing key reads as 0,
     * which marks a layout this mapper does not handle.
     */
    public static final SparseIntArray localIds;

    static {
        localIds = new SparseIntArray(4);
        localIds.put(StyleIds.HEADER_ICON, 1);
        localIds.put(StyleIds.FOOTER_ICON, 2);
        localIds.put(StyleIds.ARROW_ICON, 3);
        localIds.put(StyleIds.CLOSE_ICON, 4);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Check array views
        if (views != null && views.length != 0) {
            // Extract layout id
            int localId = localIds.get(layoutId);

            // A known layout whose root view carries no tag cannot be bound
            if (localId > 0 && views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 70));
            }
        }
        // No binding is built from a view array, so every call that does not throw returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, the same value an unknown layout has in
        // localIds.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.idMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is rebuilt on each call. Its capacity of 3 matches the three mappers added,
        // which are also among the seven listed by the kits module's mapper.
        ArrayList<DataBinderMapper> dataBinderMappers = new ArrayList<DataBinderMapper>(3);
        dataBinderMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dataBinderMappers.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        dataBinderMappers.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        return dataBinderMappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // For example, StyleIds.ARROW_ICON gives 3 and reaches the ToolbarLinearBinding branch,
        // while an id that is not in the table gives 0 and skips the switch.
        int localId = localIds.get(layoutId);
        if (localId > 0) {
            final Object tag = view.getTag();
            // A known layout without a tag on its root view cannot be matched to any binding, so
            // it is rejected before the switch.
            if (tag == null) throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 239));
            switch (localId) {
                case (1): {
                    // Each branch compares the view's tag with the key that LayoutIdLookup stores
                    // for the same layout, built by the same decoder call. This keeps getLayoutId
                    // and getDataBinder consistent. A mismatch raises IllegalArgumentException
                    // with the tag appended.
                    if (StringDecoder.decryptString(new byte[]{}, 54).equals(tag)) {
                        return new DualFrameLinearBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 54) + tag);
                }
                case (2): {
                    if (StringDecoder2.decode(new byte[]{}, 47).equals(tag)) {
                        return new ProgressWebBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 166) + tag);
                }
                case (3): {
                    if (StringDecoder.decryptString(new byte[]{}, 49).equals(tag)) {
                        return new ToolbarLinearBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 123) + tag);
                }
                case (4): {
                    if (StringDecoder.decryptString(new byte[]{}, 167).equals(tag)) {
                        return new ToolbarOnlyBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 28) + tag);
                }
            }
        }

        // Data binding component not found, then return NULL
        return null;
    }

    public static class LayoutIdLookup {
        /**
         * Maps root-view tag strings to the four StyleIds layout ids for getLayoutId. Any key
         * changed here must also change in the matching switch branch.
         */
        public static final HashMap<String, Integer> idMap;

        static {
            idMap = new HashMap<String, Integer>(4);
            idMap.put(StringDecoder.decryptString(new byte[]{}, 54), StyleIds.HEADER_ICON);
            idMap.put(StringDecoder2.decode(new byte[]{}, 47), StyleIds.FOOTER_ICON);
            idMap.put(StringDecoder.decryptString(new byte[]{}, 49), StyleIds.ARROW_ICON);
            idMap.put(StringDecoder.decryptString(new byte[]{}, 167), StyleIds.CLOSE_ICON);
        }
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Every binding variable id maps to null.
    return null;
  }
}
