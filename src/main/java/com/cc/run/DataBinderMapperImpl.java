/*
 * Turns inflated views of five layouts into their binding classes, and maps each layout's view tag
 * back to its resource id. layoutIds gives each layout resource a local id from 1 to 5.
 * getDataBinder switches on that id and builds the binding only when the root view's tag names the
 * same layout. RunTagMap.layoutTags holds the reverse table from tag string to resource id, which
 * getLayoutId reads. collectDependencies lists the base-adapter mapper and each of 50 named module
 * mappers whose class loads; convertBrIdToString gives null for any id.
 */
package com.cc.run;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.gfcctsdnm.twctsapple.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.wallet.binding.HeaderBinding;
import app.wallet.binding.DrawableTextBinding;
import app.wallet.binding.ProgressCardBinding;
import app.wallet.binding.TabHostBinding;
import app.wallet.binding.WalletViewBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Used as the starting capacity of both tables, each of which gets exactly five entries.
   */
  private static final int LAYOUT = 5;

  public static final SparseIntArray layoutIds = new SparseIntArray(LAYOUT);

  static {
    // Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and
    // getDataBinder treats 0 as "not one of these layouts". A new layout needs the next free id
    // here, a matching case in the switch and a tag entry in RunTagMap.
    layoutIds.put(R.layout.activity_main, 1);
    layoutIds.put(R.layout.activity_splash, 2);
    layoutIds.put(R.layout.app_fragment_red_packet_group, 3);
    layoutIds.put(R.layout.view_tab_red_packet, 4);
    layoutIds.put(R.layout.view_tb_custom, 5);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.view_tb_custom gives 5. Any layout id not put above gives 0, so the method
    // skips straight to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The null check comes before the switch, so a tagless root view of any of the five layouts
      // fails with RuntimeException before any tag comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The literal is the receiver of equals, so a tag that is not a String compares false
          // and falls through to the IllegalArgumentException.
          if ("layout/activity_main_0".equals(tag)) {
            return new TabHostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ProgressCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/app_fragment_red_packet_group_0".equals(tag)) {
            return new WalletViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_red_packet_group is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/view_tab_red_packet_0".equals(tag)) {
            return new HeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_red_packet is invalid. Received: " + tag);
        }
        case  5: {
          // Example: a view of view_tb_custom (local id 5) tagged "layout/view_tb_custom_0" gets a
          // DrawableTextBinding; tagged "layout/view_tb_custom_1", it throws.
          if ("layout/view_tb_custom_0".equals(tag)) {
            return new DrawableTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_tb_custom is invalid. Received: " + tag);
        }
        }
    }
    // With only ids 1 to 5 stored in layoutIds, this is reached only for a layout id missing from
    // it, since each case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      if (views == null || views.length == 0) {
          return null;
      }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even for one of the five layouts, no binding is
      // built here: the method returns null once the tag is present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // RunTagMap is a nested class, so its static block runs on first use here rather than when
    // this class loads. Example: "layout/activity_splash_0" gives R.layout.activity_splash, and an
    // unknown tag gives 0.
    Integer tmpVal = RunTagMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 51 is the base-adapter mapper plus the 50 named ones.
    List<DataBinderMapper> mappers = new ArrayList<>(51);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(mappers, "com.cc.bb.apacket10.DataBinderMapperImpl");
    addMapper(mappers, "com.cc.bb.main.DataBinderMapperImpl");
    addMapper(mappers, "com.cc.bb.module_mine.DataBinderMapperImpl");
    addMapper(mappers, "com.cc.bb.page.DataBinderMapperImpl");
    addMapper(mappers, "com.chad.library.DataBinderMapperImpl");
    addMapper(mappers, "com.dn.cxs.common.DataBinderMapperImpl");
    addMapper(mappers, "com.dn.cxs.step.DataBinderMapperImpl");
    addMapper(mappers, "com.dn.vi.app.base.DataBinderMapperImpl");
    addMapper(mappers, "com.dn.vi.app.cm.DataBinderMapperImpl");
    addMapper(mappers, "com.dn.vi.ext.DataBinderMapperImpl");
    addMapper(mappers, "com.dn.virunscenes.DataBinderMapperImpl");
    addMapper(mappers, "com.example.mine.DataBinderMapperImpl");
    addMapper(mappers, "com.lc.main.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.amazing.module_body.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.amazing.module_movement.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.amazing.module_water.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.appinclude.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.chat.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.guide.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.lib_common.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.lib_opensource.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.module_lottery.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.module_phrase.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.module_mirorio.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.rgp.model.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.rpg.main.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.running.common.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.running.module_purse.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.running.module_redPacket.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.running.step_reward.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.walk_run.module_signin.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.walk_run.module_sleep.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.walk_run.module_step.DataBinderMapperImpl");
    addMapper(mappers, "com.mc.cpyr.wxsdk.DataBinderMapperImpl");
    addMapper(mappers, "com.vellafen.admodule.DataBinderMapperImpl");
    addMapper(mappers, "com.vellafen.api.DataBinderMapperImpl");
    addMapper(mappers, "com.vellafen.apiimpl.news.DataBinderMapperImpl");
    addMapper(mappers, "com.vellafen.baselib.DataBinderMapperImpl");
    addMapper(mappers, "com.vellafen.cleancore.DataBinderMapperImpl");
    addMapper(mappers, "com.vellafen.datalib.DataBinderMapperImpl");
    addMapper(mappers, "com.vellafen.openapi.nn.DataBinderMapperImpl");
    addMapper(mappers, "com.vellafen.openlib.DataBinderMapperImpl");
    addMapper(mappers, "com.vellafen.opensource.DataBinderMapperImpl");
    addMapper(mappers, "com.vellafen.platformlib.DataBinderMapperImpl");
    addMapper(mappers, "com.test.withdraw.DataBinderMapperImpl");
    addMapper(mappers, "com.tz.dln.h5play.DataBinderMapperImpl");
    addMapper(mappers, "com.tz.gg.appproxy.DataBinderMapperImpl");
    addMapper(mappers, "com.tz.gg.kits.DataBinderMapperImpl");
    addMapper(mappers, "com.tz.gg.pipe.DataBinderMapperImpl");
    addMapper(mappers, "com.tz.scenes.DataBinderMapperImpl");
    return mappers;
  }

  /** Adds a module's mapper by name, so the app runs with whichever modules this build holds. */
  private static void addMapper(List<DataBinderMapper> mappers, String className) {
    try {
      // A class that loads but does not extend DataBinderMapper throws ClassCastException here,
      // which the catch below does not cover.
      mappers.add((DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException | LinkageError e) {
      // The module is not in this build: its layouts bind through no mapper.
    }
  }

  public static class RunTagMap {

    public static final HashMap<String, Integer> layoutTags = new HashMap<>(LAYOUT);

    static {
      // Each key must equal the literal tested in getDataBinder for the same layout, or
      // getLayoutId and getDataBinder disagree on which tags are valid.
      layoutTags.put("layout/activity_main_0", R.layout.activity_main);
      layoutTags.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutTags.put("layout/app_fragment_red_packet_group_0", R.layout.app_fragment_red_packet_group);
      layoutTags.put("layout/view_tab_red_packet_0", R.layout.view_tab_red_packet);
      layoutTags.put("layout/view_tb_custom_0", R.layout.view_tb_custom);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding-variable names are kept here, so every id gives null.
    return null;
  }
}
