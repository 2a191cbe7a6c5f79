/*
 * Routes Android data binding requests for this module's fifteen layouts. A global layout id is
 * first turned into a local number from 1 to 15 through INTERNAL_LAYOUT_ID_LOOKUP. The single-view
 * getDataBinder then switches on that number, checks the root view's tag against an expected
 * decoded string and constructs the matching binding class. LayoutNameMap holds the same fifteen
 * decoded strings mapped back to layout ids, and getLayoutId reads it. Both tables are filled in
 * static initializers, so they are ready before any method runs, and collectDependencies returns
 * the mappers of other modules.
 */
package com.mc.cpyr.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.home.state.ItemLayouts;
import app.home.ui.state.databinding.AdManager;
import app.ui.databinding5.SubtitleBinding;
import app.home.ui.state.databinding.ConfigValuesKt;
import app.home.ui.state.databinding.Encoder;
import app.ui.databinding5.ItemHeaderBinding;
import app.ui.databinding5.ListItemBinding;
import app.home.ui.state.databinding.LayoutBinding11;
import app.home.ui.state.databinding.LayoutBinding12;
import app.home.ui.state.databinding.LayoutBinding14;
import app.home.ui.state.databinding.LayoutBinding15;
import app.ui.databinding5.ItemCardBinding;
import app.home.ui.state.databinding.LayoutBinding5;
import app.home.ui.state.databinding.LayoutBinding6;
import app.home.ui.state.databinding.LayoutBinding8;
import app.home.ui.state.databinding.LayoutBinding9;
import app.util.crypto.codec.text.StringDecoder;
import app.util.crypto2.StringDecoder2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean that a layout is not handled here.
   */
  private static final int LAYOUT_ITEMLAYOUT1 = 1;

  private static final int LAYOUT_ITEMLAYOUT2 = 2;

  private static final int LAYOUT_ITEMLAYOUT3 = 3;

  private static final int LAYOUT_ITEMLAYOUT4 = 4;

  private static final int LAYOUT_ITEMLAYOUT5 = 5;

  private static final int LAYOUT_ITEMLAYOUT6 = 6;

  private static final int LAYOUT_ITEMLAYOUT7 = 7;

  private static final int LAYOUT_ITEMLAYOUT8 = 8;

  private static final int LAYOUT_ITEMLAYOUT9 = 9;

  private static final int LAYOUT_ITEMLAYOUT10 = 10;

  private static final int LAYOUT_ITEMLAYOUT11 = 11;

  private static final int LAYOUT_ITEMLAYOUT12 = 12;

  private static final int LAYOUT_ITEMLAYOUT13 = 13;

  private static final int LAYOUT_ITEMLAYOUT14 = 14;

  private static final int LAYOUT_ITEMLAYOUT15 = 15;

  /**
   * Keys are ItemLayouts layout ids and values are the local numbers above. There are fifteen puts
   * and an initial capacity of 15. If two ItemLayouts constants were equal, the later put would
   * replace the earlier one.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Example: LAYOUT_3 maps to 3, so getDataBinder for that id lands in case LAYOUT_ITEMLAYOUT3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayouts.LAYOUT_1, LAYOUT_ITEMLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayouts.LAYOUT_2, LAYOUT_ITEMLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayouts.LAYOUT_3, LAYOUT_ITEMLAYOUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayouts.LAYOUT_4, LAYOUT_ITEMLAYOUT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayouts.LAYOUT_5, LAYOUT_ITEMLAYOUT5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayouts.LAYOUT_6, LAYOUT_ITEMLAYOUT6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayouts.LAYOUT_7, LAYOUT_ITEMLAYOUT7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayouts.LAYOUT_8, LAYOUT_ITEMLAYOUT8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayouts.LAYOUT_9, LAYOUT_ITEMLAYOUT9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayouts.LAYOUT_10, LAYOUT_ITEMLAYOUT10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayouts.LAYOUT_11, LAYOUT_ITEMLAYOUT11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayouts.LAYOUT_12, LAYOUT_ITEMLAYOUT12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayouts.LAYOUT_13, LAYOUT_ITEMLAYOUT13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayouts.LAYOUT_14, LAYOUT_ITEMLAYOUT14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayouts.LAYOUT_15, LAYOUT_ITEMLAYOUT15);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
        return null;
    }
    // Only the first view's tag is inspected. An id that is not in the lookup gets 0 and falls
    // through to null. A known id whose first view has no tag throws, and a known id whose first
    // view has a tag also returns null, so the array form never builds a binding.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        // The message text comes from StringDecoder at index 5.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 5));
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap is consulted. An unknown tag also yields 0, the same
    // "not handled" value the lookup table uses.
    if (tag == null) {
      return 0;
    }
    // The keys of this map are the same decoded strings the switch in getDataBinder compares tags
    // with. Changing one side without the other breaks the round trip from tag to layout id to
    // binding.
    Integer tmpVal = LayoutNameMap.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 20 matches the twenty mappers added below. A new list is built on every
    // call, in the order the mappers are added.
    ArrayList<DataBinderMapper> result = new ArrayList<>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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
    // Translates the global layout id into a local number. A result of 0 means the id is not
    // handled, and the method returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // view is dereferenced without a null check, so a null view raises NullPointerException for
      // any handled id.
      final Object tag = view.getTag();
      // A handled layout whose root view has no tag is rejected with RuntimeException instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 195));
      }
      switch(localizedLayoutId) {
        // Every case follows one pattern. The tag must equal the decoded string registered for
        // that layout in LayoutNameMap, and then the binding is built over view with component.
        // Any other tag raises IllegalArgumentException with the tag appended to a decoded
        // message.
        case  LAYOUT_ITEMLAYOUT1: {
          // equals is called on the decoded string, so a tag that is not an equal String fails the
          // match and reaches the throw.
          if(StringDecoder.decode(new byte[]{}, 189).equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 124) + tag);
        }
        case  LAYOUT_ITEMLAYOUT2: {
          // The cases mix StringDecoder and StringDecoder2. Both the decoder class and the index
          // must match the entry for the same layout in LayoutNameMap, or the tag check and
          // getLayoutId will disagree.
          if(StringDecoder2.decode(new byte[]{}, 230).equals(tag)) {
            return new ItemHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 231) + tag);
        }
        case  LAYOUT_ITEMLAYOUT3: {
          if(StringDecoder2.decode(new byte[]{}, 176).equals(tag)) {
            return new ItemCardBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 195) + tag);
        }
        case  LAYOUT_ITEMLAYOUT4: {
          if(StringDecoder2.decode(new byte[]{}, 9).equals(tag)) {
            return new SubtitleBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 163) + tag);
        }
        case  LAYOUT_ITEMLAYOUT5: {
          if(StringDecoder.decode(new byte[]{}, 35).equals(tag)) {
            return new LayoutBinding5(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 155) + tag);
        }
        case  LAYOUT_ITEMLAYOUT6: {
          if(StringDecoder.decode(new byte[]{}, 232).equals(tag)) {
            return new AdManager(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 189) + tag);
        }
        case  LAYOUT_ITEMLAYOUT7: {
          if(StringDecoder2.decode(new byte[]{}, 103).equals(tag)) {
            // Case 7 builds LayoutBinding8, case 8 builds LayoutBinding6 and case 10 builds
            // LayoutBinding11. The number in a binding class name is therefore not its case
            // number, so go by the switch when editing.
            return new LayoutBinding8(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 88) + tag);
        }
        case  LAYOUT_ITEMLAYOUT8: {
          if(StringDecoder2.decode(new byte[]{}, 179).equals(tag)) {
            return new LayoutBinding6(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 148) + tag);
        }
        case  LAYOUT_ITEMLAYOUT9: {
          if(StringDecoder.decode(new byte[]{}, 15).equals(tag)) {
            return new LayoutBinding9(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 127) + tag);
        }
        case  LAYOUT_ITEMLAYOUT10: {
          if(StringDecoder2.decode(new byte[]{}, 181).equals(tag)) {
            return new LayoutBinding11(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 157) + tag);
        }
        case  LAYOUT_ITEMLAYOUT11: {
          if(StringDecoder2.decode(new byte[]{}, 125).equals(tag)) {
            return new LayoutBinding12(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 186) + tag);
        }
        case  LAYOUT_ITEMLAYOUT12: {
          if(StringDecoder2.decode(new byte[]{}, 233).equals(tag)) {
            return new Encoder(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 239) + tag);
        }
        case  LAYOUT_ITEMLAYOUT13: {
          if(StringDecoder.decode(new byte[]{}, 249).equals(tag)) {
            return new ConfigValuesKt(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 33) + tag);
        }
        case  LAYOUT_ITEMLAYOUT14: {
          if(StringDecoder2.decode(new byte[]{}, 184).equals(tag)) {
            return new LayoutBinding14(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 167) + tag);
        }
        case  LAYOUT_ITEMLAYOUT15: {
          if(StringDecoder2.decode(new byte[]{}, 148).equals(tag)) {
            return new LayoutBinding15(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 205) + tag);
        }
      }
    }
    // This is reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every
    // handled case either returns or throws.
    return null;
  }

  // Maps layout tag names to layout ids.
  public static class LayoutNameMap {
    /**
     * Holds fifteen entries, one for each ItemLayouts constant. If two decoded keys were equal,
     * the later put would overwrite the earlier one and leave one layout id unreachable from
     * getLayoutId.
     */
    public static final HashMap<String, Integer> nameToLayoutId;

    static {
      nameToLayoutId = new HashMap<String, Integer>(15);
      // Example: a tag equal to StringDecoder.decode with index 189 returns ItemLayouts.LAYOUT_1.
      // The lookup turns that into 1, and case LAYOUT_ITEMLAYOUT1 builds ListItemBinding from it.
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 189), ItemLayouts.LAYOUT_1);
      nameToLayoutId.put(StringDecoder2.decode(new byte[]{}, 230), ItemLayouts.LAYOUT_2);
      nameToLayoutId.put(StringDecoder2.decode(new byte[]{}, 176), ItemLayouts.LAYOUT_3);
      nameToLayoutId.put(StringDecoder2.decode(new byte[]{}, 9), ItemLayouts.LAYOUT_4);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 35), ItemLayouts.LAYOUT_5);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 232), ItemLayouts.LAYOUT_6);
      nameToLayoutId.put(StringDecoder2.decode(new byte[]{}, 103), ItemLayouts.LAYOUT_7);
      nameToLayoutId.put(StringDecoder2.decode(new byte[]{}, 179), ItemLayouts.LAYOUT_8);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 15), ItemLayouts.LAYOUT_9);
      nameToLayoutId.put(StringDecoder2.decode(new byte[]{}, 181), ItemLayouts.LAYOUT_10);
      nameToLayoutId.put(StringDecoder2.decode(new byte[]{}, 125), ItemLayouts.LAYOUT_11);
      nameToLayoutId.put(StringDecoder2.decode(new byte[]{}, 233), ItemLayouts.LAYOUT_12);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 249), ItemLayouts.LAYOUT_13);
      nameToLayoutId.put(StringDecoder2.decode(new byte[]{}, 184), ItemLayouts.LAYOUT_14);
      nameToLayoutId.put(StringDecoder2.decode(new byte[]{}, 148), ItemLayouts.LAYOUT_15);
    }
  }

  /**
   * Returns null for every id, because no table of BR ids is kept in this class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
