/*
 * Turns layout resource ids and root-view tags into generated binding objects for this module, and
 * gathers the mappers of other modules so the data binding runtime can search them too. A layout
 * id is first mapped through layoutIdArray to a small index, which picks the binding class. The
 * root view's tag must then equal the string expected for that index. LayoutIdLookup gives the
 * reverse path, from a tag string to its layout id. Both tables are filled once, in static
 * initializers, and only read afterwards.
 */
package com.mc.cpyr.running.step_reward;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.crypto.text.decode.StringDecoder;
import app.util.crypto2.StringDecoder2;
import app.resource.ids5.LayoutIds;
import app.databinding.layout4.CountdownPageBinding;
import app.feature.reward.ui.layout.binding.LayoutBinding5;
import app.feature.reward.ui.layout.binding.AdManager;
import app.feature.reward.ui.layout.binding.AppLogger;
import app.databinding.layout4.ImageBinding;
import app.feature.reward.ui.layout.binding.RecyclerBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are the indices 1 to 6 that the switch in
   * getDataBinder uses. SparseIntArray.get yields 0 for an absent key, so any value above 0 means
   * the layout is one of this module's six.
   */
  public static final SparseIntArray layoutIdArray = new SparseIntArray(6);

  static {
    layoutIdArray.put(LayoutIds.layoutRecycler, 1);
    layoutIdArray.put(LayoutIds.layoutContainer, 2);
    layoutIdArray.put(LayoutIds.layoutImages, 3);
    layoutIdArray.put(LayoutIds.layoutButtonCountdown, 4);
    layoutIdArray.put(LayoutIds.layoutCountdownClose, 5);
    layoutIdArray.put(LayoutIds.layoutStepReward, 6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int internalId) {
    // Returns null when there are no views, when the layout is not one of the six, or when the
    // first view already carries a tag. Any other call, such as a known layout whose first view
    // has no tag, ends in the exception below rather than a binding.
    if (views == null || views.length == 0 || layoutIdArray.get(internalId) <= 0 || views[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 252));
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot be a key in the map, so it is answered with 0, the same result as an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpInt = LayoutIdLookup.layoutIdMap.get(tag);
    return tmpInt == null ? 0 : tmpInt;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the nineteen mappers added below: one built directly and eighteen loaded
    // by name.
    List<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(19);
    // Built with new, so this class must be present at compile time, unlike the ones loaded
    // through addMapper.
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(arrayList, "com.chad.library.DataBinderMapperImpl");
    addMapper(arrayList, "com.dn.vi.app.base.DataBinderMapperImpl");
    addMapper(arrayList, "com.dn.vi.app.cm.DataBinderMapperImpl");
    addMapper(arrayList, "com.dn.vi.ext.DataBinderMapperImpl");
    addMapper(arrayList, "com.mc.cpyr.guide.DataBinderMapperImpl");
    addMapper(arrayList, "com.mc.cpyr.lib_common.DataBinderMapperImpl");
    addMapper(arrayList, "com.mc.cpyr.lib_coremodel.DataBinderMapperImpl");
    addMapper(arrayList, "com.mc.cpyr.lib_opensource.DataBinderMapperImpl");
    addMapper(arrayList, "com.mc.cpyr.running.common.DataBinderMapperImpl");
    addMapper(arrayList, "com.mc.cpyr.running.sign.DataBinderMapperImpl");
    addMapper(arrayList, "com.mc.cpyr.wxsdk.DataBinderMapperImpl");
    addMapper(arrayList, "com.vellafen.admodule.DataBinderMapperImpl");
    addMapper(arrayList, "com.vellafen.api.DataBinderMapperImpl");
    addMapper(arrayList, "com.vellafen.openlib.DataBinderMapperImpl");
    addMapper(arrayList, "com.tz.dln.h5play.DataBinderMapperImpl");
    addMapper(arrayList, "com.tz.gg.appproxy.DataBinderMapperImpl");
    addMapper(arrayList, "com.tz.gg.kits.DataBinderMapperImpl");
    addMapper(arrayList, "com.tz.gg.pipe.DataBinderMapperImpl");
    return arrayList;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int internalId) {
    // For example, an internalId equal to LayoutIds.layoutImages gives 3, which selects the
    // AppLogger case. An id not in the table gives 0 and falls through to return null.
    int localizedLayoutId = layoutIdArray.get(internalId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // Each case identifies its layout by the root view's tag, so a view with no tag cannot be
      // matched and is rejected before the switch.
      if (tag == null) {
        throw new RuntimeException(StringDecoder2.decryptString(new byte[]{}, 125));
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the expected string exactly. A different tag yields an
          // IllegalArgumentException whose message ends with the actual tag.
          if (StringDecoder2.decryptString(new byte[]{}, 66).equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 70) + tag);
        }
        case  2: {
          if (StringDecoder2.decryptString(new byte[]{}, 99).equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 205) + tag);
        }
        case  3: {
          if (StringDecoder.decryptString(new byte[]{}, 23).equals(tag)) {
            return new AppLogger(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 48) + tag);
        }
        case  4: {
          if (StringDecoder.decryptString(new byte[]{}, 165).equals(tag)) {
            return new CountdownPageBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 241) + tag);
        }
        case  5: {
          if (StringDecoder2.decryptString(new byte[]{}, 214).equals(tag)) {
            return new LayoutBinding5(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decryptString(new byte[]{}, 89) + tag);
        }
        case  6: {
          if (StringDecoder.decryptString(new byte[]{}, 118).equals(tag)) {
            return new AdManager(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decryptString(new byte[]{}, 46) + tag);
        }
      }
    }
    return null;
  }

  // Maps layout tag names to their layout ids.
  public static class LayoutIdLookup {

    /**
     * Keys are tag strings produced by the same decoders that getDataBinder compares against.
     * getLayoutId reads this map and turns a missing key into 0.
     */
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(6);

    static {
      layoutIdMap.put(StringDecoder2.decryptString(new byte[]{}, 66), LayoutIds.layoutRecycler);
      layoutIdMap.put(StringDecoder2.decryptString(new byte[]{}, 99), LayoutIds.layoutContainer);
      layoutIdMap.put(StringDecoder2.decryptString(new byte[]{}, 197), LayoutIds.layoutImages);
      layoutIdMap.put(StringDecoder.decryptString(new byte[]{}, 165), LayoutIds.layoutButtonCountdown);
      layoutIdMap.put(StringDecoder2.decryptString(new byte[]{}, 214), LayoutIds.layoutCountdownClose);
      layoutIdMap.put(StringDecoder.decryptString(new byte[]{}, 118), LayoutIds.layoutStepReward);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper translates no variable ids to names, so every id gives null.
    return null;
  }

  /** Adds a module's mapper by name, so the app runs with whichever modules this build holds. */
  private static void addMapper(java.util.List<androidx.databinding.DataBinderMapper> mappers, String className) {
    try {
      // The class needs a no-argument constructor it can reach. A missing class, a missing
      // constructor or a failed static setup is caught below, and the list is left unchanged.
      mappers.add((androidx.databinding.DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException | LinkageError e) {
      // The module is not in this build: its layouts bind through no mapper.
    }
  }
}
