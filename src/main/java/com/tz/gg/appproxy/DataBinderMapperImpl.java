/*
 * Maps four layouts to their generated binding classes, keyed both by layout resource id and by
 * the string tag their root view carries. The static tables give each layout a local index from 1
 * to 4 and each tag string its layout id. The single-view getDataBinder reads the index, checks
 * the view's tag against the string expected for that index and constructs the matching binding,
 * throwing on a missing or mismatched tag. collectDependencies lists six further module mappers,
 * and the array overload never returns a binding.
 */
package com.tz.gg.appproxy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.clock.util.LayoutIdsExtra;
import app.databinding.CheckableItemBindingImpl;
import app.databinding.CheckableListBindingImpl;
import app.databinding.ItemDetailBindingImpl;
import app.databinding.ListBindingImpl;
import app.util.crypto.codec.strings.StringDecoder;
import app.util.crypto2.StringDecoder2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indices run from 1 to 4, above zero, because SparseIntArray.get returns 0 for an absent key,
   * which the binder methods read as a layout this module does not own.
   */
  private static final int LAYOUT_ITEMHEADER_BINDING_F5 = 1;

  private static final int LAYOUT_ITEMFOOTER_BINDING_F5 = 2;

  private static final int LAYOUT_ITEMROW_BINDING_F5 = 3;

  private static final int LAYOUT_ITEMCARD_BINDING_F5 = 4;

  // Maps layout resource ids to the local binding index used below
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // Each put pairs a layout id with its index; the switch below needs a case for every index
    // stored here, or a tagged view of that layout leaves the switch and gets null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIdsExtra.itemHeader, LAYOUT_ITEMHEADER_BINDING_F5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIdsExtra.itemFooter, LAYOUT_ITEMFOOTER_BINDING_F5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIdsExtra.itemRow, LAYOUT_ITEMROW_BINDING_F5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIdsExtra.itemCard, LAYOUT_ITEMCARD_BINDING_F5);
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Each key is the same decoded tag string its switch case tests, so getLayoutId on the
      // itemHeader tag gives back LayoutIdsExtra.itemHeader.
      sKeys.put(StringDecoder.decryptString(new byte[]{}, 85), LayoutIdsExtra.itemHeader);
      sKeys.put(StringDecoder.decryptString(new byte[]{}, 241), LayoutIdsExtra.itemFooter);
      sKeys.put(StringDecoder.decryptString(new byte[]{}, 231), LayoutIdsExtra.itemRow);
      // This key comes from the second decoder, as does the string the itemCard case compares
      // against, so both must change together.
      sKeys.put(StringDecoder2.StringDecoder(new byte[]{}, 101), LayoutIdsExtra.itemCard);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    if (view == null || view.length == 0) {
      return null;
    }

    // An unknown id reads as 0 and returns null; for any of the four layouts the tag is checked
    // and null is still returned.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }

    if (view[0].getTag() == null) {
      throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 165));
    }

    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LayoutIdsExtra.itemRow gives index 3, so only the third case runs and the tag
    // must equal the itemRow key to build CheckableItemBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws before any case is chosen.
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 250));
      }
      switch(localizedLayoutId) {
        case LAYOUT_ITEMHEADER_BINDING_F5: {
          // equals is called on the expected string, so a tag of any type can be compared without
          // a cast; a mismatch throws with the tag appended.
          if (StringDecoder.decryptString(new byte[]{}, 85).equals(tag)) {
            return new CheckableListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.StringDecoder(new byte[]{}, 101) + tag);
        }
        case LAYOUT_ITEMFOOTER_BINDING_F5: {
          if (StringDecoder.decryptString(new byte[]{}, 241).equals(tag)) {
            return new ItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.StringDecoder(new byte[]{}, 254) + tag);
        }
        case LAYOUT_ITEMROW_BINDING_F5: {
          if (StringDecoder.decryptString(new byte[]{}, 231).equals(tag)) {
            return new CheckableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 184) + tag);
        }
        case LAYOUT_ITEMCARD_BINDING_F5: {
          if (StringDecoder2.StringDecoder(new byte[]{}, 101).equals(tag)) {
            return new ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.StringDecoder(new byte[]{}, 135) + tag);
        }
      }
    }
    // Reached for unknown ids and for any stored index without a matching case.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }

    // An absent tag gives null, turned into 0 here, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 equals the six mappers added; unlike the other two mappers in this set, the list
    // does not include com.tz.gg.appproxy's own mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Every id maps to null, so no BR names come from this module.
    return null;
  }
}
