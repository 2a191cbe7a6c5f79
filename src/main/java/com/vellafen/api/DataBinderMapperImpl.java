package com.vellafen.api;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.gfcctsdnm.twctsapple.R;

import java.util.HashMap;

/** Data-binding mapper of the com.vellafen.api module: pairs each of its layouts and root tags with a binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  private static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<>(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autosize_layout_item_container, 1);
    LAYOUT_TAGS.put("layout/autosize_layout_item_container_0", R.layout.autosize_layout_item_container);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autosize_layout_item_detail, 2);
    LAYOUT_TAGS.put("layout/autosize_layout_item_detail_0", R.layout.autosize_layout_item_detail);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autosize_layout_item_frame, 3);
    LAYOUT_TAGS.put("layout/autosize_layout_item_frame_0", R.layout.autosize_layout_item_frame);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autosize_layout_item_lottie, 4);
    LAYOUT_TAGS.put("layout/autosize_layout_item_lottie_0", R.layout.autosize_layout_item_lottie);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autosize_layout_item_plain, 5);
    LAYOUT_TAGS.put("layout/autosize_layout_item_plain_0", R.layout.autosize_layout_item_plain);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1:
          if ("layout/autosize_layout_item_container_0".equals(tag)) {
            return new app.databinding.layout2.ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for autosize_layout_item_container is invalid. Received: " + tag);
        case 2:
          if ("layout/autosize_layout_item_detail_0".equals(tag)) {
            return new app.databinding.layout2.TwoFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for autosize_layout_item_detail is invalid. Received: " + tag);
        case 3:
          if ("layout/autosize_layout_item_frame_0".equals(tag)) {
            return new app.databinding.layout2.ItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for autosize_layout_item_frame is invalid. Received: " + tag);
        case 4:
          if ("layout/autosize_layout_item_lottie_0".equals(tag)) {
            return new app.databinding.layout2.LottieItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for autosize_layout_item_lottie is invalid. Received: " + tag);
        case 5:
          if ("layout/autosize_layout_item_plain_0".equals(tag)) {
            return new app.databinding.layout2.ProgressFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for autosize_layout_item_plain is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LAYOUT_TAGS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
