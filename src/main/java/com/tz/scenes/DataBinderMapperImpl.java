/*
 * Turns a layout resource id and a root view's tag into a data binding object for this module's
 * seventeen layouts, and lists the binder mappers of other modules that are bound alongside it. A
 * layout id first becomes a case number from 1 to 17 through layoutCodes. getDataBinder then
 * checks the root view's tag against the decoded string for that case and builds the matching
 * binding. TagLookup runs the other way, from tag string to layout id, for getLayoutId. The case
 * numbers, the decoder calls in the switch and the TagLookup entries line up by position, so
 * adding or moving a layout means editing all three together.
 */
package com.tz.scenes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.layout.AdButtonsDetailBinding;
import app.databinding.layout.AdCardDetailBinding;
import app.databinding.layout.LoadingOverlayBinding2;
import app.databinding.layout.MainPanelBinding;
import app.databinding.layout.RecyclerPanelBinding;
import app.databinding.layout.BottomBarBinding;
import app.databinding.layout.EmptyStateBinding;
import app.databinding.layout.ButtonCardBinding;
import app.databinding.layout.LottieLoadingBinding;
import app.databinding.layout.FrameImageBinding;
import app.databinding.layout.RecyclerPanelBindingImpl;
import app.databinding.layout.FramePanelBindingImpl;
import app.databinding.layout.ImagePanelBindingImpl;
import app.databinding.layout.DetailPanelBindingImpl;
import app.resources.LayoutResIds;
import app.util.crypto.strings.codec.StringDecoder;
import app.util.crypto2.StringDecoder2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Holds no instance state. Both lookup tables are static and are filled once, when the class or
 * its nested TagLookup is first loaded, so every instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the index used by the switch in getDataBinder.
  public static final SparseIntArray layoutCodes = new SparseIntArray(17);

  static {
    // Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and both
    // binder methods treat 0 as an unknown layout. Example: layoutResId16 maps to 1, which the
    // switch pairs with the tag check on decoder argument 87.
    layoutCodes.put(LayoutResIds.layoutResId16, 1);

    layoutCodes.put(LayoutResIds.layoutResId01, 2);

    layoutCodes.put(LayoutResIds.layoutResId11, 3);

    layoutCodes.put(LayoutResIds.layoutResId07, 4);

    layoutCodes.put(LayoutResIds.layoutResId21, 5);

    layoutCodes.put(LayoutResIds.layoutResId02, 6);

    layoutCodes.put(LayoutResIds.layoutResId13, 7);

    layoutCodes.put(LayoutResIds.layoutResId06, 8);

    layoutCodes.put(LayoutResIds.layoutResId10, 9);

    layoutCodes.put(LayoutResIds.layoutResId15, 10);

    layoutCodes.put(LayoutResIds.layoutResId05, 11);

    layoutCodes.put(LayoutResIds.layoutResId17, 12);

    layoutCodes.put(LayoutResIds.layoutResId19, 13);

    layoutCodes.put(LayoutResIds.layoutResId03, 14);

    layoutCodes.put(LayoutResIds.layoutResId20, 15);

    layoutCodes.put(LayoutResIds.layoutResId12, 16);

    layoutCodes.put(LayoutResIds.layoutResId08, 17);

  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // This overload only checks and never builds. A null or empty array, or an unknown layout,
    // skips the check. Otherwise only the first view's tag is read, and a null tag there throws.
    // Every path that does not throw returns null.
    if (views != null && views.length != 0 && (layoutCodes.get(layoutId)) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException(StringDecoder2.decryptString(new byte[]{}, 104));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // The first access to TagLookup runs its seventeen decoder calls. Example: a tag equal to the
    // string from decoder argument 87 gives layoutResId16, while a tag absent from the map gives
    // null and so 0.
    Integer tmpVal = TagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 matches the nine mappers created directly plus the five added by name. The named
    // ones are left out when their class cannot be loaded, so the list holds between nine and
    // fourteen entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // These nine are referenced directly, so their classes must be present for this method to run.
    // Unlike the named entries below, a missing one is not skipped.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.dn.wc.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    // Each name is resolved only when this method runs, and the list keeps the order written here.
    addMapper(result, "com.tz.abs.DataBinderMapperImpl");
    addMapper(result, "com.tz.gg.appproxy.DataBinderMapperImpl");
    addMapper(result, "com.tz.gg.kits.DataBinderMapperImpl");
    addMapper(result, "com.tz.gg.pipe.DataBinderMapperImpl");
    addMapper(result, "com.vig.ads.embed.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 means the id is not one of this module's layouts. The method then returns null without
    // reading the view.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with a null tag throws RuntimeException before any case runs, so no binding
      // is built for an untagged view.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 70));
      }
      // Each case compares the tag with one decoded string and builds one binding class. A tag
      // that differs throws IllegalArgumentException, so a layout is never bound with another
      // layout's binding. Example: layoutResId07 gives case 4, which returns BottomBarBinding only
      // when the tag equals the string from decoder argument 165.
      switch(localizedLayoutId) {
        case  1: {
          if (StringDecoder.decryptString(new byte[]{}, 87).equals(tag)) {
            return new app.databinding.layout.ShimmerTitleBinding(component, view);
          }
          // The message is a decoded prefix joined to the tag by string concatenation, so a tag
          // that is not a String appears through its toString.
          throw new IllegalArgumentException(StringDecoder2.decryptString(new byte[]{}, 42) + tag);
        }
        case  2: {
          if (StringDecoder.decryptString(new byte[]{}, 26).equals(tag)) {
            return new app.databinding.layout.DetailPageBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decryptString(new byte[]{}, 1) + tag);
        }
        case  3: {
          // Cases 3 and 7 both compare against the StringDecoder2 call with argument 124, and
          // TagLookup uses that same call for two of its keys.
          if (StringDecoder2.decryptString(new byte[]{}, 124).equals(tag)) {
            return new app.databinding.layout.EmptyStatusBarBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decryptString(new byte[]{}, 228) + tag);
        }
        case  4: {
          if (StringDecoder.decryptString(new byte[]{}, 165).equals(tag)) {
            return new BottomBarBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decryptString(new byte[]{}, 63) + tag);
        }
        case  5: {
          if (StringDecoder.decryptString(new byte[]{}, 153).equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 149) + tag);
        }
        case  6: {
          if (StringDecoder.decryptString(new byte[]{}, 207).equals(tag)) {
            return new DetailPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decryptString(new byte[]{}, 242) + tag);
        }
        case  7: {
          if (StringDecoder2.decryptString(new byte[]{}, 124).equals(tag)) {
            return new LottieLoadingBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 108) + tag);
        }
        case  8: {
          if (StringDecoder.decryptString(new byte[]{}, 163).equals(tag)) {
            return new AdButtonsDetailBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 116) + tag);
        }
        case  9: {
          if (StringDecoder.decryptString(new byte[]{}, 150).equals(tag)) {
            return new MainPanelBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decryptString(new byte[]{}, 8) + tag);
        }
        case  10: {
          if (StringDecoder.decryptString(new byte[]{}, 7).equals(tag)) {
            return new ButtonCardBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 214) + tag);
        }
        case  11: {
          if (StringDecoder2.decryptString(new byte[]{}, 237).equals(tag)) {
            return new RecyclerPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decryptString(new byte[]{}, 219) + tag);
        }
        case  12: {
          if (StringDecoder2.decryptString(new byte[]{}, 136).equals(tag)) {
            return new AdCardDetailBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decryptString(new byte[]{}, 51) + tag);
        }
        case  13: {
          if (StringDecoder2.decryptString(new byte[]{}, 47).equals(tag)) {
            return new LoadingOverlayBinding2(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decryptString(new byte[]{}, 59) + tag);
        }
        case  14: {
          if (StringDecoder.decryptString(new byte[]{}, 152).equals(tag)) {
            return new RecyclerPanelBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 135) + tag);
        }
        case  15: {
          if (StringDecoder2.decryptString(new byte[]{}, 93).equals(tag)) {
            return new FrameImageBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 15) + tag);
        }
        case  16: {
          if (StringDecoder.decryptString(new byte[]{}, 56).equals(tag)) {
            return new ImagePanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decryptString(new byte[]{}, 232) + tag);
        }
        case  17: {
          if (StringDecoder.decryptString(new byte[]{}, 151).equals(tag)) {
            return new FramePanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decryptString(new byte[]{}, 29) + tag);
        }
      }
    }
    // Reached only for unknown layouts, because every case either returns or throws.
    return null;
  }

  // Resolves a layout tag to its layout resource id.
  public static class TagLookup {
    /**
     * Keys are decoded tag strings and values are layout resource ids. Each pair matches a case
     * check in getDataBinder, so a tag resolved here passes the check for the layout it resolves
     * to.
     */
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
      // HashMap rounds 17 up to a table of 32 with a resize threshold of 24, so the seventeen puts
      // never cause a rehash.
      tagToLayoutId = new HashMap<String, Integer>(17);

      tagToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 87), LayoutResIds.layoutResId16);
      tagToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 26), LayoutResIds.layoutResId01);
      // This key comes from the same call as the layoutResId13 entry below. A HashMap keeps one
      // value per equal key, so if the two strings are equal, the later put replaces this one.
      tagToLayoutId.put(StringDecoder2.decryptString(new byte[]{}, 124), LayoutResIds.layoutResId11);
      tagToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 165), LayoutResIds.layoutResId07);
      tagToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 153), LayoutResIds.layoutResId21);
      tagToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 207), LayoutResIds.layoutResId02);
      tagToLayoutId.put(StringDecoder2.decryptString(new byte[]{}, 124), LayoutResIds.layoutResId13);
      tagToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 163), LayoutResIds.layoutResId06);
      tagToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 150), LayoutResIds.layoutResId10);
      tagToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 7), LayoutResIds.layoutResId15);
      tagToLayoutId.put(StringDecoder2.decryptString(new byte[]{}, 237), LayoutResIds.layoutResId05);
      tagToLayoutId.put(StringDecoder2.decryptString(new byte[]{}, 136), LayoutResIds.layoutResId17);
      tagToLayoutId.put(StringDecoder2.decryptString(new byte[]{}, 47), LayoutResIds.layoutResId19);
      tagToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 152), LayoutResIds.layoutResId03);
      tagToLayoutId.put(StringDecoder2.decryptString(new byte[]{}, 93), LayoutResIds.layoutResId20);
      tagToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 56), LayoutResIds.layoutResId12);
      tagToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 151), LayoutResIds.layoutResId08);
    }
  }

  /**
   * If a class loads but is not a DataBinderMapper, the cast throws ClassCastException, which is
   * not caught and stops collectDependencies. An exception thrown inside the constructor arrives
   * wrapped in InvocationTargetException, a ReflectiveOperationException, so it is swallowed and
   * that mapper is skipped.
   */
  private static void addMapper(List<DataBinderMapper> mappers, String className) {
    try {
      mappers.add((DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException | LinkageError e) {
      // The module is not in this build: its layouts bind through no mapper.
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so this mapper resolves no binding variable names.
    return null;
  }
}
