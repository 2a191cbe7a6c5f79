/*
 * Holds three layout ids from R.id under the names the binding uses. The private constructor keeps
 * the class from being instantiated.
 */
package app.binding.ad;

import com.android.gfcctsdnm.twctsapple.R;

/**
 * The view ids that {@link AdLayoutBinding} (the step red-pack pre page) binds.
 */
public final class AdViewIds {
    public static final int animationView = R.id.lottie_view;
    public static final int subtitleText = R.id.subtitle_text;
    public static final int titleText = R.id.title_text;

    private AdViewIds() {}
}
