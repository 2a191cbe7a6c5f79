package app.core.ads.ui.display.page.status;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

// Maps AdStatus ordinals to switch case labels (show success and click only).
public final class AdShowClickSwitchMap {
  /**
   * Unset entries stay 0, so any status other than SHOW_SUCCESS or CLICK maps to no case label.
   */
  public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];

  static {
    $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
    $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLICK.ordinal()] = 2;
  }
}
