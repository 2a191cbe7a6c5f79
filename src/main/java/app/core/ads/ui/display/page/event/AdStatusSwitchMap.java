/*
 * Builds a table from AdStatus ordinals to small case numbers so code can branch on an AdStatus
 * with an int switch.
 */
package app.core.ads.ui.display.page.event;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

// Maps AdStatus ordinals to switch case labels (show success, click, close, error).
public final class AdStatusSwitchMap {
  /**
   * Sized to every AdStatus constant; statuses not assigned below keep 0, which matches no case.
   */
  public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];

  static {
    $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
    $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLICK.ordinal()] = 2;
    $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLOSE.ordinal()] = 3;
    $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.ERROR.ordinal()] = 4;
  }
}
