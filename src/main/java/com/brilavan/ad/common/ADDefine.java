/*
 * Holds the two-valued result that ADManager passes to AdStatusListener.onAdResult.
 */
package com.brilavan.ad.common;

/** Values the ad engine reports with its results. */
public class ADDefine {
    public enum ADResult { SUCCESS, FAIL }
}
