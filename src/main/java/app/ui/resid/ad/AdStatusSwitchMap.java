/*
 * Maps each AdStatus ordinal to a case number: SHOW_SUCCESS gives 1, and every other status stays
 * 0.
 */
package app.ui.resid.ad;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

public final class AdStatusSwitchMap {
  public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];

  static {
    $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
  }
}
