package com.vellafen.openlib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding3.ContentBinding;
import app.databinding3.DialogBinding;
import app.databinding3.FrameStateBinding;
import app.databinding3.ImageTileBinding;
import app.databinding3.ItemLoadingBinding;
import app.lifecycle3.LayoutIds;
import app.redpack.feature.chat.R;
import app.redpack.feature.chat.databinding.PageEntity;
import app.redpack.feature.chat.databinding.RedPackRecordBinding;
import app.home.state.ItemLayouts;
import app.ui.databinding5.DialogBindingImpl;

/**
 * Data-binding mapper of the com.vellafen.openlib module: the two dialogs that its start screen
 * shows, the privacy agreement (ContentBinding) and the consent dialog (DialogBinding), and the
 * ad dialog's page (LoadingBinding, built as FrameStateBinding), the agreement list's rows
 * (ItemBinding, built as ItemLoadingBinding), the full-screen ad's page (ImageBinding, built as
 * ImageTileBinding); the chat's opened red packet page (PageEntity), its
 * takers' rows (RedPackRecordBinding) and its result dialog (DialogBindingImpl), whose module
 * mapper is out.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String LIST_TAG = "layout/lifecycle3_layout_list_0";
  private static final String TIP_TAG = "layout/lifecycle3_layout_tip_0";
  private static final String EMPTY_TAG = "layout/lifecycle3_layout_empty_0";
  private static final String ROW_TAG = "layout/lifecycle3_layout_dialog_0";
  private static final String ICON_TAG = "layout/lifecycle3_layout_icon_0";
  private static final String DETAIL_TAG = "layout/fragment_red_pack_detail_0";
  private static final String RECORD_TAG = "layout/item_red_pack_record_0";
  private static final String RESULT_TAG = "layout/dialog_layout_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == LayoutIds.layoutList && LIST_TAG.equals(tag)) {
      return new ContentBinding(component, view);
    }
    if (layoutId == LayoutIds.layoutTip && TIP_TAG.equals(tag)) {
      return new DialogBinding(component, view);
    }
    if (layoutId == LayoutIds.layoutEmpty && EMPTY_TAG.equals(tag)) {
      return new FrameStateBinding(component, view);
    }
    if (layoutId == LayoutIds.layoutDialog && ROW_TAG.equals(tag)) {
      return new ItemLoadingBinding(component, view);
    }
    if (layoutId == LayoutIds.layoutIcon && ICON_TAG.equals(tag)) {
      return new ImageTileBinding(component, view);
    }
    if (layoutId == R.layout.fragment_red_pack_detail && DETAIL_TAG.equals(tag)) {
      return new PageEntity(component, view);
    }
    if (layoutId == R.layout.item_red_pack_record && RECORD_TAG.equals(tag)) {
      return new RedPackRecordBinding(component, view);
    }
    if (layoutId == ItemLayouts.dialog_layout && RESULT_TAG.equals(tag)) {
      return new DialogBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (LIST_TAG.equals(tag)) return LayoutIds.layoutList;
    if (TIP_TAG.equals(tag)) return LayoutIds.layoutTip;
    if (EMPTY_TAG.equals(tag)) return LayoutIds.layoutEmpty;
    if (ROW_TAG.equals(tag)) return LayoutIds.layoutDialog;
    if (ICON_TAG.equals(tag)) return LayoutIds.layoutIcon;
    if (DETAIL_TAG.equals(tag)) return R.layout.fragment_red_pack_detail;
    if (RECORD_TAG.equals(tag)) return R.layout.item_red_pack_record;
    if (RESULT_TAG.equals(tag)) return ItemLayouts.dialog_layout;
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
