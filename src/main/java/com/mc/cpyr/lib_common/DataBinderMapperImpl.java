/*
 * Resolves Android data binding objects for this module's layouts in both directions: from a
 * layout resource id and inflated root view to a binding instance, and from a layout tag string to
 * a resource id. getDataBinder turns the resource id into a case number through layoutIndexById,
 * checks the root view's tag against the expected tag for that case, and then builds the matching
 * binding class or throws. getLayoutId reads LayoutIdLookup instead and gives 0 for unknown tags.
 * collectDependencies lists the mappers of other modules, each loaded by class name so that
 * modules absent from the build are skipped. Static initializers fill both tables before any
 * method can read them.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.cashprogress.ButtonFrameBindingImpl;
import app.databinding.cashprogress.ButtonPanelBindingImpl;
import app.databinding.cashprogress.CashButtonBindingImpl;
import app.core.common.ui.databinding.CashButtonExtraBindingImpl;
import app.databinding.cashprogress.CashItemBindingImpl;
import app.databinding.cashprogress.CashPanelBindingImpl;
import app.databinding.cashprogress.CashProgressBindingImpl;
import app.databinding.cashprogress.CashProgressBinding;
import app.core.common.ui.databinding.CashTextBinding;
import app.core.common.ui.databinding.CashAmountBinding;
import app.core.common.ui.databinding.CashLabelBinding;
import app.core.common.ui.databinding.CashPageBinding;
import app.core.common.ui.databinding.CashRowBinding;
import app.databinding.cashprogress.CountdownBindingImpl;
import app.databinding.cashprogress.HeaderToolbarBindingImpl;
import app.databinding.cashprogress.ImageTextBindingImpl;
import app.core.common.ui.databinding.ItemBarBinding;
import app.databinding.cashprogress.ListItemBindingImpl;
import app.databinding.cashprogress.LottieTextBindingImpl;
import app.core.common.ui.databinding.ListItemDetailBinding;
import app.core.common.ui.databinding.MultiImageBinding;
import app.core.common.ui.databinding.ProgressBarBinding;
import app.core.common.ui.databinding.ProgressRowBinding;
import app.databinding.cashprogress.RelativeProgressBinding;
import app.core.common.ui.databinding.HostBinding;
import app.databinding.cashprogress.SelfGoldBindingImpl;
import app.databinding.cashprogress.UserWalletBinding;
import app.core.common.ui.databinding.WithdrawBinding;
import app.core.common.ui.databinding.CatonPopupScenes;
import app.core.common.ui.databinding.CatonPopupFragment;

import app.resource.ids4.LayoutIds;
import app.util.text.codec.crypto.StringDecoder;
import app.util.text.codec.crypto.StringDecryptor;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * The data binding library asks this mapper about layouts, and a null result from either
 * getDataBinder overload means the layout is not bound here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the case index used when creating bindings.
  public static final SparseIntArray layoutIndexById = new SparseIntArray(27);

  static {
    // Each number here must equal a case label in the single-view getDataBinder switch. For
    // example, buttonPanel maps to 1, and case 1 builds ButtonPanelBindingImpl.
    layoutIndexById.put(LayoutIds.buttonPanel, 1);
        layoutIndexById.put(LayoutIds.catonPopupScenes, 2);
        layoutIndexById.put(LayoutIds.countdown, 3);
        layoutIndexById.put(LayoutIds.cashText, 4);
        layoutIndexById.put(LayoutIds.listItem, 5);
        layoutIndexById.put(LayoutIds.cashButton, 6);
        layoutIndexById.put(LayoutIds.catonPopupFragment, 7);
        layoutIndexById.put(LayoutIds.withdraw, 8);
        layoutIndexById.put(LayoutIds.itemBar, 9);
        layoutIndexById.put(LayoutIds.cashProgress, 10);
        layoutIndexById.put(LayoutIds.host, 11);
        layoutIndexById.put(LayoutIds.selfGold, 12);
        layoutIndexById.put(LayoutIds.cashButtonExtra, 13);
        layoutIndexById.put(LayoutIds.multiImage, 14);
        layoutIndexById.put(LayoutIds.cashPanel, 15);
        layoutIndexById.put(LayoutIds.relativeProgress, 16);
        layoutIndexById.put(LayoutIds.progressBar, 17);
        layoutIndexById.put(LayoutIds.listItemDetail, 18);
        layoutIndexById.put(LayoutIds.cashRow, 19);
        layoutIndexById.put(LayoutIds.cashAmount, 20);
        layoutIndexById.put(LayoutIds.progressRow, 21);
        layoutIndexById.put(LayoutIds.cashPage, 22);
        layoutIndexById.put(LayoutIds.cashProgressImpl, 23);
        layoutIndexById.put(LayoutIds.cashLabel, 24);
        layoutIndexById.put(LayoutIds.cashItem, 25);
        layoutIndexById.put(LayoutIds.userWallet, 26);
        layoutIndexById.put(LayoutIds.imageText, 27);
        layoutIndexById.put(LayoutIds.headerToolbar, 28);
        layoutIndexById.put(LayoutIds.lottieText, 29);
        layoutIndexById.put(LayoutIds.buttonFrame, 30);
      }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same index table as the single-view overload, so a layout id that is not registered
    // gives 0 and skips the tag check.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The exception message is a String built at runtime by StringDecoder.decryptString from
        // the given arguments.
        throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 29));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 at once, which matches what an unknown tag returns.
    if (tag == null) {
      return 0;
    }
    // This first read of LayoutIdLookup.nameToLayoutId triggers the nested class's static
    // initializer, which builds the whole map. The Integer result is null for an unknown key and
    // is turned into 0 rather than unboxed, which would throw NullPointerException. For example,
    // "layout/lottie_text_0" returns LayoutIds.lottieText.
    Integer tmpVal = LayoutIdLookup.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 14 equals the number of add calls below: one direct add and thirteen addMapper
    // calls. The list ends shorter when addMapper drops a class it cannot load.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The base adapters mapper is created with new, so it is a compile-time dependency and is
    // always first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each remaining mapper is named only by a string, so this file compiles whether or not that
    // module is present, and the order of these lines is the order of the list.
    addMapper(result, "com.chad.library.DataBinderMapperImpl");
    addMapper(result, "com.dn.vi.app.base.DataBinderMapperImpl");
    addMapper(result, "com.dn.vi.app.cm.DataBinderMapperImpl");
    addMapper(result, "com.dn.vi.ext.DataBinderMapperImpl");
    addMapper(result, "com.mc.cpyr.lib_opensource.DataBinderMapperImpl");
    addMapper(result, "com.mc.cpyr.wxsdk.DataBinderMapperImpl");
    addMapper(result, "com.vellafen.admodule.DataBinderMapperImpl");
    addMapper(result, "com.vellafen.api.DataBinderMapperImpl");
    addMapper(result, "com.vellafen.openlib.DataBinderMapperImpl");
    addMapper(result, "com.tz.dln.h5play.DataBinderMapperImpl");
    addMapper(result, "com.tz.gg.appproxy.DataBinderMapperImpl");
    addMapper(result, "com.tz.gg.kits.DataBinderMapperImpl");
    addMapper(result, "com.tz.gg.pipe.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The index is 0 for any layout id that is not in layoutIndexById, so such a call skips the
    // block and reaches the final return null.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // Inflated binding layouts carry a tag on the root view. A root with no tag cannot be
      // matched to any case and is rejected before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecryptor.decryptString(new byte[]{}, 192));
      }
      // Each case compares the expected tag with the view's tag through equals on the expected
      // String. A tag that is not a String, or any other string, never matches, and the case
      // throws IllegalArgumentException with the received tag appended. Cases 1 to 27 produce the
      // expected tag and the message at runtime through StringDecoder or StringDecryptor. Cases 28
      // to 30 use literals.
      switch(localizedLayoutId) {
        // Layout buttonPanel (index 1) binds through ButtonPanelBindingImpl.
        case  1: {
          if(StringDecoder.decryptString(new byte[]{}, 92).equals(tag)) {
            return new ButtonPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 79) + tag);
        }
        case  2: {
          if(StringDecoder.decryptString(new byte[]{}, 4).equals(tag)) {
            return new CatonPopupScenes(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 143) + tag);
        }
        case  3: {
          if(StringDecoder.decryptString(new byte[]{}, 236).equals(tag)) {
            return new CountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 28) + tag);
        }
        case  4: {
          if(StringDecryptor.decryptString(new byte[]{}, 133).equals(tag)) {
            return new CashTextBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 70) + tag);
        }
        case  5: {
          if(StringDecoder.decryptString(new byte[]{}, 196).equals(tag)) {
            return new ListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 170) + tag);
        }
        case  6: {
          if(StringDecoder.decryptString(new byte[]{}, 124).equals(tag)) {
            return new CashButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 226) + tag);
        }
        case  7: {
          if(StringDecoder.decryptString(new byte[]{}, 146).equals(tag)) {
            return new CatonPopupFragment(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 204) + tag);
        }
        case  8: {
          if(StringDecoder.decryptString(new byte[]{}, 92).equals(tag)) {
            return new WithdrawBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 171) + tag);
        }
        case  9: {
          if(StringDecryptor.decryptString(new byte[]{}, 179).equals(tag)) {
            return new ItemBarBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 157) + tag);
        }
        case  10: {
          if(StringDecoder.decryptString(new byte[]{}, 229).equals(tag)) {
            // CashProgressBinding here (index 10, layout cashProgress) is a different class from
            // CashProgressBindingImpl in case 23 (layout cashProgressImpl).
            return new CashProgressBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 185) + tag);
        }
        case  11: {
          if(StringDecoder.decryptString(new byte[]{}, 205).equals(tag)) {
            return new HostBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 0) + tag);
        }
        case  12: {
          if(StringDecryptor.decryptString(new byte[]{}, 115).equals(tag)) {
            return new SelfGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 120) + tag);
        }
        case  13: {
          if(StringDecoder.decryptString(new byte[]{}, 244).equals(tag)) {
            return new CashButtonExtraBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 245) + tag);
        }
        case  14: {
          if(StringDecoder.decryptString(new byte[]{}, 203).equals(tag)) {
            return new MultiImageBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 77) + tag);
        }
        case  15: {
          if(StringDecoder.decryptString(new byte[]{}, 135).equals(tag)) {
            return new CashPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 89) + tag);
        }
        case  16: {
          if(StringDecoder.decryptString(new byte[]{}, 188).equals(tag)) {
            return new RelativeProgressBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 244) + tag);
        }
        case  17: {
          if(StringDecoder.decryptString(new byte[]{}, 89).equals(tag)) {
            return new ProgressBarBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 239) + tag);
        }
        case  18: {
          if(StringDecoder.decryptString(new byte[]{}, 179).equals(tag)) {
            return new ListItemDetailBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 70) + tag);
        }
        case  19: {
          if(StringDecryptor.decryptString(new byte[]{}, 39).equals(tag)) {
            return new CashRowBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 115) + tag);
        }
        case  20: {
          if(StringDecoder.decryptString(new byte[]{}, 195).equals(tag)) {
            return new CashAmountBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 180) + tag);
        }
        case  21: {
          if(StringDecoder.decryptString(new byte[]{}, 166).equals(tag)) {
            return new ProgressRowBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 219) + tag);
        }
        case  22: {
          if(StringDecryptor.decryptString(new byte[]{}, 40).equals(tag)) {
            return new CashPageBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 77) + tag);
        }
        case  23: {
          if(StringDecoder.decryptString(new byte[]{}, 58).equals(tag)) {
            return new CashProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 162) + tag);
        }
        case  24: {
          if(StringDecryptor.decryptString(new byte[]{}, 217).equals(tag)) {
            return new CashLabelBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 110) + tag);
        }
        case  25: {
          if(StringDecryptor.decryptString(new byte[]{}, 39).equals(tag)) {
            return new CashItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 198) + tag);
        }
        case  26: {
          if(StringDecryptor.decryptString(new byte[]{}, 70).equals(tag)) {
            return new UserWalletBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 64) + tag);
        }
        case  27: {
          if(StringDecoder.decryptString(new byte[]{}, 92).equals(tag)) {
            return new ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 255) + tag);
        }
        case  28: {
          // Literal tags take the form layout/<name>_0. Worked case: layout id headerToolbar gives
          // index 28. A root tagged "layout/header_toolbar_0" yields a HeaderToolbarBindingImpl.
          // Any other tag throws an exception whose message ends with that tag.
          if ("layout/header_toolbar_0".equals(tag)) {
            return new HeaderToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_toolbar is invalid. Received: " + tag);
        }
        case  29: {
          // Worked case: a root tagged "layout/lottie_text_1" for layout lottieText gives index
          // 29, fails the equals check, and throws "The tag for lottie_text is invalid. Received:
          // layout/lottie_text_1".
          if ("layout/lottie_text_0".equals(tag)) {
            return new LottieTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottie_text is invalid. Received: " + tag);
        }
        case  30: {
          // Layout buttonFrame (index 30) is the highest index in layoutIndexById.
          if ("layout/button_frame_0".equals(tag)) {
            return new ButtonFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_frame is invalid. Received: " + tag);
        }
      }
    }
    // Only layouts outside layoutIndexById reach this line, because cases 1 to 30 cover every
    // index the table holds and each case either returns or throws.
    return null;
  }

  // Maps layout tag keys to layout resource ids.
  public static class LayoutIdLookup {
    /**
     * HashMap.put keeps one value per key. When two puts below produce equal strings, the later
     * put's layout id is the one getLayoutId returns.
     */
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(27);

    static {
      // Each key is produced by a decryptString call while the static block runs, so a failure in
      // StringDecoder or StringDecryptor here surfaces as an initializer error on the first
      // getLayoutId call.
      nameToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 92), LayoutIds.buttonPanel);
          nameToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 4), LayoutIds.catonPopupScenes);
          nameToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 236), LayoutIds.countdown);
          nameToLayoutId.put(StringDecryptor.decryptString(new byte[]{}, 133), LayoutIds.cashText);
          nameToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 196), LayoutIds.listItem);
          nameToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 244), LayoutIds.cashButton);
          nameToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 146), LayoutIds.catonPopupFragment);
          nameToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 92), LayoutIds.withdraw);
          nameToLayoutId.put(StringDecryptor.decryptString(new byte[]{}, 179), LayoutIds.itemBar);
          nameToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 229), LayoutIds.cashProgress);
          nameToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 205), LayoutIds.host);
          nameToLayoutId.put(StringDecryptor.decryptString(new byte[]{}, 115), LayoutIds.selfGold);
          nameToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 244), LayoutIds.cashButtonExtra);
          nameToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 203), LayoutIds.multiImage);
          nameToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 135), LayoutIds.cashPanel);
          nameToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 188), LayoutIds.relativeProgress);
          nameToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 89), LayoutIds.progressBar);
          nameToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 179), LayoutIds.listItemDetail);
          nameToLayoutId.put(StringDecryptor.decryptString(new byte[]{}, 39), LayoutIds.cashRow);
          nameToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 195), LayoutIds.cashAmount);
          nameToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 166), LayoutIds.progressRow);
          nameToLayoutId.put(StringDecryptor.decryptString(new byte[]{}, 40), LayoutIds.cashPage);
          nameToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 58), LayoutIds.cashProgressImpl);
          nameToLayoutId.put(StringDecryptor.decryptString(new byte[]{}, 217), LayoutIds.cashLabel);
          nameToLayoutId.put(StringDecryptor.decryptString(new byte[]{}, 39), LayoutIds.cashItem);
          nameToLayoutId.put(StringDecryptor.decryptString(new byte[]{}, 70), LayoutIds.userWallet);
          nameToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 92), LayoutIds.imageText);
          // These three literal keys are the same strings that cases 28 to 30 compare against, so
          // a tag taken from those layouts round-trips between getLayoutId and getDataBinder.
          nameToLayoutId.put("layout/header_toolbar_0", LayoutIds.headerToolbar);
          nameToLayoutId.put("layout/lottie_text_0", LayoutIds.lottieText);
          nameToLayoutId.put("layout/button_frame_0", LayoutIds.buttonFrame);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /** Adds a module's mapper by name, so the app runs with whichever modules this build holds. */
  private static void addMapper(java.util.List<androidx.databinding.DataBinderMapper> mappers, String className) {
    try {
      // The class must have a no-argument constructor. ReflectiveOperationException covers a
      // missing class, a missing or inaccessible constructor, and a constructor that throws.
      // LinkageError covers classes that are found but fail to link or initialize.
      mappers.add((androidx.databinding.DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException | LinkageError e) {
      // The module is not in this build: its layouts bind through no mapper.
    }
  }
}
