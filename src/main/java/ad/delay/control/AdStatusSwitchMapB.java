/*
 * Builds two identical AdStatus ordinal tables when the class loads: SHOW_SUCCESS 1, ERROR 2,
 * CLOSE 3, and 0 for CLICK, LOAD_END or any other status.
 */
package ad.delay.control;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

/**
 * Maps ad status ordinals to switch case indices.
 */
public final class AdStatusSwitchMapB {
    public static final int[] showErrorCloseCases = new int[AdStatus.values().length];
    public static final int[] listenerCases;

    static {
        AdStatus showSuccess = AdStatus.SHOW_SUCCESS;
        showErrorCloseCases[showSuccess.ordinal()] = 1;
        // ERROR gets 2 here but 4 in AdStatusSwitchMapA, so a case number only means something
        // with the array it came from.
        AdStatus error = AdStatus.ERROR;
        showErrorCloseCases[error.ordinal()] = 2;
        AdStatus close = AdStatus.CLOSE;
        showErrorCloseCases[close.ordinal()] = 3;
        listenerCases = new int[AdStatus.values().length];
        listenerCases[showSuccess.ordinal()] = 1;
        listenerCases[error.ordinal()] = 2;
        listenerCases[close.ordinal()] = 3;
    }
}
