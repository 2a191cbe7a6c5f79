/*
 * Builds AdStatus-to-case-number tables once, when the class loads. Each array is sized to the
 * number of enum constants and indexed by ordinal(), so every status has a slot and any status
 * that is not set reads 0.
 */
package ad.delay.control;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

/**
 * Maps ad status ordinals to switch case indices.
 */
public final class AdStatusSwitchMapA {
    public static final int[] loadEndCases = new int[AdStatus.values().length];
    public static final int[] lifecycleCases;
    public static final int[] callbackCases;
    public static final int[] showClickCases;

    static {
        // This works because the field initializer above runs first. The other arrays are created
        // inside this block before they are filled.
        loadEndCases[AdStatus.LOAD_END.ordinal()] = 1;
        lifecycleCases = new int[AdStatus.values().length];
        AdStatus showSuccess = AdStatus.SHOW_SUCCESS;
        lifecycleCases[showSuccess.ordinal()] = 1;
        AdStatus click = AdStatus.CLICK;
        lifecycleCases[click.ordinal()] = 2;
        AdStatus close = AdStatus.CLOSE;
        lifecycleCases[close.ordinal()] = 3;
        AdStatus error = AdStatus.ERROR;
        lifecycleCases[error.ordinal()] = 4;
        // Holds the same values as lifecycleCases: SHOW_SUCCESS 1, CLICK 2, CLOSE 3, ERROR 4, and
        // LOAD_END 0.
        callbackCases = new int[AdStatus.values().length];
        callbackCases[showSuccess.ordinal()] = 1;
        callbackCases[click.ordinal()] = 2;
        callbackCases[close.ordinal()] = 3;
        callbackCases[error.ordinal()] = 4;
        // Only SHOW_SUCCESS and CLICK are mapped here, so CLOSE and ERROR read 0.
        showClickCases = new int[AdStatus.values().length];
        showClickCases[showSuccess.ordinal()] = 1;
        showClickCases[click.ordinal()] = 2;
    }
}
