/*
 * Re-exports the RatioFrameLayout styleable array and two attribute indexes. The indexes point
 * into that array as returned by obtainStyledAttributes.
 */
package sdk.core.res.values.ids;

import com.android.gfcctsdnm.twctsapple.R;

/** RatioFrameLayout's attributes, as app resources. */
public final class ResourceStyleables {
    public static final int[] ratioFrameLayout = R.styleable.RatioFrameLayout;
    public static final int ratioFrameLayoutOrientation = R.styleable.RatioFrameLayout_frameOrientation;
    public static final int ratioFrameLayoutRatio = R.styleable.RatioFrameLayout_frameRatio;
}
