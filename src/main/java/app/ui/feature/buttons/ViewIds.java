package app.ui.feature.buttons;

import com.android.gfcctsdnm.twctsapple.R;

/** View ids of the image-and-button layouts (new_ten_sign_in_fragment_suc_tips). */
public final class ViewIds {
    public static final int image = R.id.image;
    public static final int button = R.id.button;
}
