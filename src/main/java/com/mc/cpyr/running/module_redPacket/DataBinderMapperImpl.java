package com.mc.cpyr.running.module_redPacket;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.gfcctsdnm.twctsapple.R;

import java.util.HashMap;

/** Data-binding mapper of the com.mc.cpyr.running.module_redPacket module: pairs each of its layouts and root tags with a binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  private static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<>(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redpacket_ui_component_item_badge, 1);
    LAYOUT_TAGS.put("layout/redpacket_ui_component_item_badge_0", R.layout.redpacket_ui_component_item_badge);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redpacket_ui_component_item_button, 2);
    LAYOUT_TAGS.put("layout/redpacket_ui_component_item_button_0", R.layout.redpacket_ui_component_item_button);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redpacket_ui_component_item_icon, 3);
    LAYOUT_TAGS.put("layout/redpacket_ui_component_item_icon_0", R.layout.redpacket_ui_component_item_icon);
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
          if ("layout/redpacket_ui_component_item_badge_0".equals(tag)) {
            return new app.ui.databinding10.ToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redpacket_ui_component_item_badge is invalid. Received: " + tag);
        case 2:
          if ("layout/redpacket_ui_component_item_button_0".equals(tag)) {
            return new app.ui.databinding10.FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redpacket_ui_component_item_button is invalid. Received: " + tag);
        case 3:
          if ("layout/redpacket_ui_component_item_icon_0".equals(tag)) {
            return new app.ui.databinding10.FrameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redpacket_ui_component_item_icon is invalid. Received: " + tag);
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
