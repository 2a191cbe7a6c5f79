package com.vellafen.apiimpl.news;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.gfcctsdnm.twctsapple.R;

import java.util.HashMap;

import app.fragment.bridge.LayoutResourceIds;
import app.ui.binding.panel.FourTextLayoutBindingImpl;
import app.ui.binding.panel.ProgressLayoutBindingImpl;
import app.ui.binding.panel.SwipeRefreshBindingImpl;
import app.ui.binding.panel.TabPagerBinding2;
import app.ui.binding.panel.TitleBarBinding;
import app.ui.binding.panel.ViewBindingBaseImpl;
import app.ui.binding.panel.WithdrawBindingImpl;

/**
 * Data-binding mapper of the news module: the news home (l_title), its category tabs
 * (layout_list), a page list (layoutSearch), the empty panel they include (layoutWrapper), the
 * text-only news row (layoutText), the web page (layoutSlider) and the hot-news feed (layoutMenu).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIds = new SparseIntArray(7);
  private static final HashMap<String, Integer> layoutTags = new HashMap<>(7);

  static {
    layoutIds.put(R.layout.l_title, 1);
    layoutIds.put(R.layout.layout_list, 2);
    layoutIds.put(LayoutResourceIds.layoutSearch, 3);
    layoutIds.put(LayoutResourceIds.layoutWrapper, 4);
    layoutIds.put(LayoutResourceIds.layoutText, 5);
    layoutIds.put(LayoutResourceIds.layoutSlider, 6);
    layoutIds.put(LayoutResourceIds.layoutMenu, 7);
    layoutTags.put("layout/l_title_0", R.layout.l_title);
    layoutTags.put("layout/layout_list_0", R.layout.layout_list);
    layoutTags.put("layout/fragment_bridge_layout_search_0", LayoutResourceIds.layoutSearch);
    layoutTags.put("layout/fragment_bridge_layout_wrapper_0", LayoutResourceIds.layoutWrapper);
    layoutTags.put("layout/fragment_bridge_layout_text_0", LayoutResourceIds.layoutText);
    layoutTags.put("layout/fragment_bridge_layout_slider_0", LayoutResourceIds.layoutSlider);
    layoutTags.put("layout/fragment_bridge_layout_menu_0", LayoutResourceIds.layoutMenu);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int local = layoutIds.get(layoutId);
    if (local == 0) return null;
    Object tag = view.getTag();
    if (tag == null) throw new RuntimeException("view must have a tag");
    String name = tag.toString();
    switch (local) {
      case 1:
        if (name.equals("layout/l_title_0")) return new ProgressLayoutBindingImpl(bindingComponent, view);
        break;
      case 2:
        if (name.equals("layout/layout_list_0")) return new TabPagerBinding2(bindingComponent, view);
        break;
      case 3:
        if (name.equals("layout/fragment_bridge_layout_search_0")) return new SwipeRefreshBindingImpl(bindingComponent, view);
        break;
      case 4:
        // on its own, or included under the name its host binding gives (a decoded string)
        if (name.startsWith("layout/") && name.endsWith("_0")) return new TitleBarBinding(bindingComponent, view);
        break;
      case 5:
        if (name.equals("layout/fragment_bridge_layout_text_0")) return new FourTextLayoutBindingImpl(bindingComponent, view);
        break;
      case 6:
        if (name.equals("layout/fragment_bridge_layout_slider_0")) return new ViewBindingBaseImpl(bindingComponent, view);
        break;
      case 7:
        if (name.equals("layout/fragment_bridge_layout_menu_0")) return new WithdrawBindingImpl(bindingComponent, view);
        break;
    }
    throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : layoutTags.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
