/*
 * Turns data-binding layout ids and layout tags into generated binding objects for this module,
 * and lists the mappers of other modules that the data-binding runtime should also consult. Two
 * static tables drive it: getLayoutId looks up a tag in the name table to get a layout id, and
 * getDataBinder looks up that layout id in the index table to pick a switch case. That case checks
 * the root view's tag again before it builds a binding. Both tables are filled in static
 * initializers, so they are complete before any method reads them.
 */
package com.mc.cpyr.running.sign;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.databinding.base.LayoutIds;
import app.ui.databinding.base.ViewIds;
import app.ad.binding.AdCountDownBinding;
import app.ad.binding.AdCountDownCloseBindingImpl;
import app.ad.binding.AdRelativeBinding;
import app.ad.binding.RedpackContentBinding;
import app.ad.binding.RedpackDialogBinding;
import app.util.crypto.strings.decoder.StringDecoder;
import app.util.crypto2.StringDecoder2;

/**
 * Holds no instance state, so every lookup depends only on the two static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout ids to the internal binding index used in getDataBinder.
    public static final SparseIntArray layoutIdMap = new SparseIntArray(5);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
        // "not this module's layout"; each index must match a case in the single-view
        // getDataBinder switch.
        layoutIdMap.put(LayoutIds.layoutSlot4, 1);
        layoutIdMap.put(LayoutIds.layoutSlot5, 2);
        layoutIdMap.put(LayoutIds.layoutSlot1, 3);
        layoutIdMap.put(LayoutIds.layoutSlot3, 4);
        layoutIdMap.put(LayoutIds.layoutSlot2, 5);
        // The daily sign-in dialog's week grid (app.ad.dialog2.AdDialogFragment).
        layoutIdMap.put(LayoutIds.adList, 6);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] arrayOfView, int layoutId) {
        // Returns null for a null or empty view array before any view is read.
        if (arrayOfView == null || arrayOfView.length == 0) {
            return null;
        }
        // A layout id this module does not own gives 0 here, and the method then returns null.
        int index = layoutIdMap.get(layoutId);
        if (index <= 0) {
            return null;
        }
        // Only the first root view's tag is inspected; a missing tag raises a RuntimeException
        // instead of returning null.
        Object tag = arrayOfView[0].getTag();
        if (tag == null) {
            throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 121));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            Integer temp = LayoutIdLookup.idByName.get(tag);
            return (temp != null) ? temp : 0;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 18 fits the one mapper built directly plus the seventeen that are added by
        // class name.
        ArrayList<DataBinderMapper> dataBinderMappers = new ArrayList<>(18);
        // Built with new rather than by name, so this class must be on the compile classpath, and
        // it is always the first element of the list.
        dataBinderMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(dataBinderMappers, "com.chad.library.DataBinderMapperImpl");
        addMapper(dataBinderMappers, "com.dn.vi.app.base.DataBinderMapperImpl");
        addMapper(dataBinderMappers, "com.dn.vi.app.cm.DataBinderMapperImpl");
        addMapper(dataBinderMappers, "com.dn.vi.ext.DataBinderMapperImpl");
        addMapper(dataBinderMappers, "com.mc.cpyr.guide.DataBinderMapperImpl");
        addMapper(dataBinderMappers, "com.mc.cpyr.lib_common.DataBinderMapperImpl");
        addMapper(dataBinderMappers, "com.mc.cpyr.lib_coremodel.DataBinderMapperImpl");
        addMapper(dataBinderMappers, "com.mc.cpyr.lib_opensource.DataBinderMapperImpl");
        addMapper(dataBinderMappers, "com.mc.cpyr.running.common.DataBinderMapperImpl");
        addMapper(dataBinderMappers, "com.mc.cpyr.wxsdk.DataBinderMapperImpl");
        addMapper(dataBinderMappers, "com.vellafen.admodule.DataBinderMapperImpl");
        addMapper(dataBinderMappers, "com.vellafen.api.DataBinderMapperImpl");
        addMapper(dataBinderMappers, "com.vellafen.openlib.DataBinderMapperImpl");
        addMapper(dataBinderMappers, "com.tz.dln.h5play.DataBinderMapperImpl");
        addMapper(dataBinderMappers, "com.tz.gg.appproxy.DataBinderMapperImpl");
        addMapper(dataBinderMappers, "com.tz.gg.kits.DataBinderMapperImpl");
        addMapper(dataBinderMappers, "com.tz.gg.pipe.DataBinderMapperImpl");
        return dataBinderMappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: for LayoutIds.adList the table gives 6 and case 6 runs, while an unregistered
        // id gives 0 and the method returns null without reading the view.
        int index = layoutIdMap.get(layoutId);
        if (index <= 0) {
            return null;
        } else {
            int mid = index;
            // The tag is only read after the layout id is known to belong here, so a foreign
            // layout with no tag still yields null rather than an exception.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 168));
            } else {
                // Each case accepts exactly one tag string and throws IllegalArgumentException for
                // any other tag, with the received tag added to the message.
                switch (mid) {
                    case 1: {
                        if (StringDecoder2.decode(new byte[]{}, 213).equals(tag)) {
                            return new RedpackContentBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 226) + tag);
                    }
                    case 2: {
                        if (StringDecoder2.decode(new byte[]{}, 92).equals(tag)) {
                            return new AdRelativeBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 235) + tag);
                    }
                    case 3: {
                        if (StringDecoder2.decode(new byte[]{}, 78).equals(tag)) {
                            return new RedpackDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 0) + tag);
                    }
                    case 4: {
                        if (StringDecoder2.decode(new byte[]{}, 70).equals(tag)) {
                            return new AdCountDownBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 144) + tag);
                    }
                    case 5: {
                        if (StringDecoder2.decode(new byte[]{}, 241).equals(tag)) {
                            return new AdCountDownCloseBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 38) + tag);
                    }
                    case 6: {
                        // A root view tagged "layout/ad_list_0" under the adList id yields a
                        // ViewIds binding, while a view tagged, say, "layout/other_0" under that
                        // id throws.
                        if ("layout/ad_list_0".equals(tag)) {
                            return new ViewIds(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ad_list is invalid. Received: " + tag);
                    }
                }
            }
        }
        // Reached only if the index has no matching case, which the six table entries do not
        // produce.
        return null;
    }

    // Maps layout tag names to layout ids.
    public static class LayoutIdLookup {

        /**
         * Its keys are the same tag strings that the getDataBinder cases compare against, which
         * keeps getLayoutId and getDataBinder consistent.
         */
        public static final HashMap<String, Integer> idByName = new HashMap<>(5);

        static {
            idByName.put(StringDecoder2.decode(new byte[]{}, 213), LayoutIds.layoutSlot4);
            idByName.put(StringDecoder2.decode(new byte[]{}, 92), LayoutIds.layoutSlot5);
            idByName.put(StringDecoder.decryptString(new byte[]{}, 6), LayoutIds.layoutSlot1);
            idByName.put(StringDecoder2.decode(new byte[]{}, 70), LayoutIds.layoutSlot3);
            idByName.put(StringDecoder2.decode(new byte[]{}, 241), LayoutIds.layoutSlot2);
            // A sixth entry in a map sized for five just lets the HashMap resize, so lookups are
            // unaffected.
            idByName.put("layout/ad_list_0", LayoutIds.adList);
        }
    }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /** Adds a module's mapper by name, so the app runs with whichever modules this build holds. */
  private static void addMapper(java.util.List<androidx.databinding.DataBinderMapper> mappers, String className) {
    try {
      // Needs a public or accessible no-argument constructor; a missing class, a failed
      // constructor or a link error is caught, and the list then simply lacks that mapper.
      mappers.add((androidx.databinding.DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException | LinkageError e) {
      // The module is not in this build: its layouts bind through no mapper.
    }
  }
}
