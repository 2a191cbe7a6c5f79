package com.vellafen.openlib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding3.ContentBinding;
import app.databinding3.DialogBinding;
import app.databinding3.FrameStateBinding;
import app.lifecycle3.LayoutIds;

/**
 * Data-binding mapper of the com.vellafen.openlib module: the two dialogs that its start screen
 * shows, the privacy agreement (ContentBinding) and the consent dialog (DialogBinding), and the
 * ad dialog's page (LoadingBinding, built as FrameStateBinding).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String LIST_TAG = "layout/lifecycle3_layout_list_0";
  private static final String TIP_TAG = "layout/lifecycle3_layout_tip_0";
  private static final String EMPTY_TAG = "layout/lifecycle3_layout_empty_0";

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
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
