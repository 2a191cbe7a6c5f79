/*
 * Republishes the generated FitTextView styleable array and indexes as constants, so code can read
 * them without the app's R class.
 */
package app.ads;

import com.android.gfcctsdnm.twctsapple.R;

/** FitTextView's attributes, as app resources. */
public final class StyleableIds {
    public static final int[] FitTextView = R.styleable.FitTextView;
    public static final int FitTextView_minTextSize = R.styleable.FitTextView_minTextSize;
    public static final int FitTextView_maxTextSize = R.styleable.FitTextView_maxTextSize;
    public static final int FitTextView_margin = R.styleable.FitTextView_margin;
}
