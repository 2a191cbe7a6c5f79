package app.mine.withdraw;

import com.android.gfcctsdnm.twctsapple.R;

/**
 * The tier card's selection marks.
 */
public final class DrawableIds {
    public static final int checkedIcon = R.drawable.record_selected;
    public static final int uncheckedIcon = R.drawable.record_unselected;
}
