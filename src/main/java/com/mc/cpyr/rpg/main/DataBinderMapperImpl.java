/*
 * Resolves Android data-binding objects for eleven layouts in this module and chains to other
 * modules' mappers. Two static tables drive it: one turns a layout resource id into a local number
 * from 1 to 11, and the other turns a layout's tag string back into its resource id.
 * getDataBinder(View) uses the first table to pick a switch case, then checks the view's tag
 * against that case's decoded string before building the matching binding. collectDependencies
 * supplies the further mappers, and getLayoutId gives the reverse tag-to-id lookup.
 */
package com.mc.cpyr.rpg.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resource.ids6.LayoutIds;
import app.ui.databinding8.CheckableItemBindingImpl;
import app.ui.databinding8.ImageOnlyBindingImpl;
import app.ui.databinding8.LayoutBinding1;
import com.mc.cpyr.rpg.main.LayoutBinding10;
import com.mc.cpyr.rpg.main.LayoutBinding3;
import app.feature.main.generated.views.databinding.LayoutBinding5;
import app.feature.main.generated.views.databinding.LayoutBinding6;
import app.feature.main.generated.views.databinding.LayoutBinding8;
import app.ui.databinding8.MainScreenBindingImpl;
import app.ui.databinding8.ThreeTextBindingImpl;
import app.ui.databinding8.TitleTextBindingImpl;
import app.util.text.codec.crypto.StringDecoder;
import app.util.crypto2.StringDecoder2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local case numbers. Ids not put here read as
   * 0, which both getDataBinder methods treat as a layout that belongs to no case here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // The numbering follows the order of these puts, not the resource names: layoutRes8 becomes 1,
    // so it selects case 1 and LayoutBinding1 below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutRes8, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutRes10, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutRes1, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutRes6, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutRes4, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutRes11, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutRes12, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutRes2, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutRes7, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutRes3, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutRes9, 11);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With a non-empty array, a known layout whose first view has no tag throws. In every other
    // case, including a null or empty array or an unknown layout, the method returns null.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 63));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // The HashMap yields null for an unknown tag, and that is turned into 0 here rather than
    // unboxed, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 21 matches the 21 mappers added below. A new list and new mapper instances
    // are built on each call, starting with the data binding library's base adapters mapper.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.chat.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.rgp.model.DataBinderMapperImpl());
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
    // SparseIntArray.get yields 0 for a missing key, so a layout id from another module skips the
    // whole block and falls through to the final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every case below compares against this tag, so an untagged view for a known layout throws
      // here instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 121));
      }
      // Each case accepts one tag string, built by the same decoder class and number as the key
      // that InnerLayoutIdLookup maps to this case's layout. For example, case 2 checks the
      // StringDecoder2 value for 166, sKeys maps that value to layoutRes10, and layoutRes10 is
      // local number 2, so getLayoutId and this switch agree.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the decoded string, so a tag of any other type or text fails the
          // check and reaches the throw.
          if(StringDecoder.decryptString(new byte[]{}, 124).equals(tag)) {
            return new LayoutBinding1(component, view);
          }
          // The rejected tag is appended to the message, so its value shows in the exception.
          throw new IllegalArgumentException(StringDecoder2.decryptString(new byte[]{}, 56) + tag);
        }
        case  2: {
          if(StringDecoder2.decryptString(new byte[]{}, 166).equals(tag)) {
            return new CheckableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 105) + tag);
        }
        case  3: {
          if(StringDecoder2.decryptString(new byte[]{}, 147).equals(tag)) {
            return new LayoutBinding3(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 140) + tag);
        }
        case  4: {
          if(StringDecoder.decryptString(new byte[]{}, 132).equals(tag)) {
            return new MainScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 18) + tag);
        }
        case  5: {
          if(StringDecoder.decryptString(new byte[]{}, 22).equals(tag)) {
            return new LayoutBinding5(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decryptString(new byte[]{}, 106) + tag);
        }
        case  6: {
          if(StringDecoder.decryptString(new byte[]{}, 159).equals(tag)) {
            return new LayoutBinding6(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decryptString(new byte[]{}, 115) + tag);
        }
        case  7: {
          if(StringDecoder2.decryptString(new byte[]{}, 172).equals(tag)) {
            return new ImageOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 61) + tag);
        }
        case  8: {
          if(StringDecoder2.decryptString(new byte[]{}, 78).equals(tag)) {
            return new LayoutBinding8(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decryptString(new byte[]{}, 137) + tag);
        }
        case  9: {
          if(StringDecoder2.decryptString(new byte[]{}, 117).equals(tag)) {
            return new ThreeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 217) + tag);
        }
        case  10: {
          if(StringDecoder.decryptString(new byte[]{}, 144).equals(tag)) {
            return new LayoutBinding10(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decryptString(new byte[]{}, 49) + tag);
        }
        case  11: {
          if(StringDecoder.decryptString(new byte[]{}, 225).equals(tag)) {
            return new TitleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 158) + tag);
        }
      }
    }
    // Reached for layouts outside the table. A local number with no case can't reach it, because
    // the eleven puts above use only 1 to 11 and each has a case.
    return null;
  }

  // Maps layout tag names to their layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * This is the inverse of the id table: the keys are the decoded tag strings and the values are
     * layout resource ids, with a capacity of 11 to match the entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Each key here repeats the decoder class and number of its switch case. Changing one
      // without the other would break the round trip from getLayoutId to getDataBinder.
      sKeys.put(StringDecoder.decryptString(new byte[]{}, 124), LayoutIds.layoutRes8);
          sKeys.put(StringDecoder2.decryptString(new byte[]{}, 166), LayoutIds.layoutRes10);
          sKeys.put(StringDecoder2.decryptString(new byte[]{}, 147), LayoutIds.layoutRes1);
          sKeys.put(StringDecoder.decryptString(new byte[]{}, 132), LayoutIds.layoutRes6);
          sKeys.put(StringDecoder.decryptString(new byte[]{}, 22), LayoutIds.layoutRes4);
          sKeys.put(StringDecoder.decryptString(new byte[]{}, 159), LayoutIds.layoutRes11);
          sKeys.put(StringDecoder2.decryptString(new byte[]{}, 172), LayoutIds.layoutRes12);
          sKeys.put(StringDecoder2.decryptString(new byte[]{}, 78), LayoutIds.layoutRes2);
          sKeys.put(StringDecoder2.decryptString(new byte[]{}, 117), LayoutIds.layoutRes7);
          sKeys.put(StringDecoder.decryptString(new byte[]{}, 144), LayoutIds.layoutRes3);
          sKeys.put(StringDecoder.decryptString(new byte[]{}, 225), LayoutIds.layoutRes9);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper names no binding-resource ids, so every localId yields null.
    return null;
  }
}
