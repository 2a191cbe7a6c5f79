/*
 * Resolves layout ids and root-view tags to generated bindings for two layouts, and lists the
 * mappers of other modules this one depends on. A layout id is first turned into a small local
 * index through localIds, which picks the branch in getDataBinder. getLayoutId goes the other way,
 * from a tag string to a layout id through LayoutIdLookup. Both tables are filled once in static
 * initializers and only read afterwards.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.ids.MainIds;
import app.ui.databinding2.ItemBinding;
import app.ui.databinding2.MainActivityBinding;
import app.util.crypto.codec.strings.StringDecoder;
import app.util.crypto2.StringDecoder2;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout id handled here to a local index starting at 1. SparseIntArray.get yields 0
     * for an absent key, so 0 means the layout is not one of these.
     */
    public static final SparseIntArray localIds;

    static {
        localIds = new SparseIntArray(2);
        localIds.put(MainIds.mainLayout, 1);
        localIds.put(MainIds.secondLayout, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Check array views
        if (views != null && views.length != 0) {
            // Extract layout id
            int localId = localIds.get(layoutId);

            // A known layout whose root view carries no tag cannot be bound
            if (localId > 0 && views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 34));
            }
        }
        // No binding is built from a view array here, so every call that does not throw returns
        // null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag missing from idMap both give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.idMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A fresh list is built on each call. Its capacity of 7 matches the seven mappers added,
        // including the pipe module's mapper.
        ArrayList<DataBinderMapper> dataBinderMappers = new ArrayList<DataBinderMapper>(7);
        dataBinderMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dataBinderMappers.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        dataBinderMappers.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        dataBinderMappers.add(new com.vellafen.admodule.DataBinderMapperImpl());
        dataBinderMappers.add(new com.vellafen.api.DataBinderMapperImpl());
        dataBinderMappers.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        dataBinderMappers.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return dataBinderMappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // For example, MainIds.mainLayout gives 1 and reaches the MainActivityBinding branch,
        // while any other id gives 0 and falls through to null.
        int localId = localIds.get(layoutId);
        if (localId > 0) {
            final Object tag = view.getTag();
            if (tag == null) throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 199));
            switch (localId) {
                case (1): {
                    // The tag must equal the key that LayoutIdLookup maps to this layout, which
                    // comes from the same decode call. Any other tag raises
                    // IllegalArgumentException with the tag appended to the message.
                    if (StringDecoder2.decode(new byte[]{}, 12).equals(tag)) {
                        return new MainActivityBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 73) + tag);
                }
                case (2): {
                    if (StringDecoder2.decode(new byte[]{}, 220).equals(tag)) {
                        return new ItemBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 3) + tag);
                }
            }
        }

        // Data binding component not found, then return NULL
        return null;
    }

    public static class LayoutIdLookup {
        /**
         * Maps root-view tag strings to layout ids for getLayoutId. Its keys must stay identical
         * to the strings checked in getDataBinder.
         */
        public static final HashMap<String, Integer> idMap;

        static {
            idMap = new HashMap<String, Integer>(2);
            idMap.put(StringDecoder2.decode(new byte[]{}, 12), MainIds.mainLayout);
            idMap.put(StringDecoder2.decode(new byte[]{}, 220), MainIds.secondLayout);
        }
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Every binding variable id maps to null.
    return null;
  }
}
