/*
 * Resolves the lottery module's three fragment layouts to their generated binding classes. A
 * static block fills viewTypes with each layout id mapped to a case number. getDataBinder(View)
 * switches on that number, checks the view's tag, and builds WalletFragmentBindingImpl,
 * LotteryFragmentBindingImpl or SimpleFragmentBindingImpl. LotteryLayoutIds holds tag strings
 * mapped to the same three ids for getLayoutId, and collectDependencies lists sixteen other
 * mappers to consult.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res.ids6.DialogIds;
import app.databinding4.LotteryFragmentBindingImpl;
import app.databinding4.SimpleFragmentBindingImpl;
import app.databinding4.WalletFragmentBindingImpl;
import app.util.text.crypto.decode.StringDecoder;
import app.util.crypto2.StringDecoder2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper of the lottery module: maps its three layouts to their
 * bindings and lists the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The capacity of 3 fits the three entries in the static block below. Any layout id not put
   * there reads back as 0 and counts as not handled.
   */
  public static final SparseIntArray viewTypes = new SparseIntArray(3);

  // layout id -> binding type handled in getDataBinder
  static {
    // The values 1 to 3 select the switch case in getDataBinder(View). They must stay positive,
    // because 0 is what SparseIntArray.get returns for a missing key. If two DialogIds constants
    // were equal, the later put would replace the earlier one.
    viewTypes.put(DialogIds.WALLET_FRAGMENT, 1);
    viewTypes.put(DialogIds.LOTTERY_FRAGMENT, 2);
    viewTypes.put(DialogIds.SIMPLE_FRAGMENT, 3);
  }


  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
    // For a registered layout whose first view is tagged, this overload still returns null,
    // because no multi-view binding is built here. Only an untagged first view makes it throw.
    if(views != null && views.length != 0 && viewTypes.get(i) > 0 && views[0].getTag() == null) {
      throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 128));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LotteryLayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 matches the adds below. The list includes the lib_coremodel and
    // lib_opensource mappers, whose own lists repeat many of these entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int viewId) {
    // For example, viewId DialogIds.LOTTERY_FRAGMENT reads 2, the tag is then compared in case 2,
    // and a match returns a new LotteryFragmentBindingImpl over this view. An id missing from
    // viewTypes reads 0 and goes straight to return null.
    int localizedLayoutId = viewTypes.get(viewId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder2.decryptString(new byte[]{}, 137));
      }
      switch(localizedLayoutId) {
        case  1: {
          // The expected string's equals receives the tag as an Object. A tag that is not an equal
          // String, including a tag of another type, falls through to the
          // IllegalArgumentException, and its message ends with the tag itself.
          if (StringDecoder2.decryptString(new byte[]{}, 100).equals(tag)) {
            return new WalletFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 201) + tag);
        }
        case  2: {
          if (StringDecoder.decryptString(new byte[]{}, 99).equals(tag)) {
            return new LotteryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decryptString(new byte[]{}, 28) + tag);
        }
        case  3: {
          if (StringDecoder2.decryptString(new byte[]{}, 59).equals(tag)) {
            return new SimpleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 75) + tag);
        }
      }
    }
    // This line is reached for unregistered ids. It would also be reached for a case number
    // outside 1 to 3, which the static table does not produce.
    return null;
  }

  public static class LotteryLayoutIds {

    /**
     * Keys are tag strings and values are the same three layout ids used in viewTypes, so
     * getLayoutId and getDataBinder agree on which layouts belong to this module. A repeated key
     * would overwrite the earlier id.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(3);

    static {
      layoutIds.put(StringDecoder2.decryptString(new byte[]{}, 189), DialogIds.WALLET_FRAGMENT);
      layoutIds.put(StringDecoder.decryptString(new byte[]{}, 241), DialogIds.LOTTERY_FRAGMENT);
      layoutIds.put(StringDecoder.decryptString(new byte[]{}, 52), DialogIds.SIMPLE_FRAGMENT);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
