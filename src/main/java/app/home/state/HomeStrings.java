/*
 * Three string resource ids, read as plain ints. The caller formats each with the award and must
 * parse SCORE_HTML as HTML before showing it.
 */
package app.home.state;

import app.R;

/** Texts of the red-packet result dialog (ResultDialogFragment); each takes the award as its argument. */
public final class HomeStrings {
    public static final int RESULT_REWARD = R.string.result_reward;
    public static final int NEXT_REWARD = R.string.next_reward;
    /** HTML: the highest award for watching a video. */
    public static final int SCORE_HTML = R.string.score_html;

    private HomeStrings() {
    }
}
