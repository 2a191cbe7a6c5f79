/*
 * Copies six of the app's R view ids into constants of the same names: the icon, the two texts,
 * the two buttons and the progress bar.
 */
package app.sdk.kit.update;

import com.android.gfcctsdnm.twctsapple.R;

/** The views of the update dialog that DialogTask looks up. */
public final class Ids {
    public static final int icon = R.id.icon;
    public static final int title_text = R.id.title_text;
    public static final int content_text = R.id.content_text;
    public static final int update_button = R.id.update_button;
    public static final int exit_button = R.id.exit_button;
    public static final int progress_bar = R.id.progress_bar;
}
