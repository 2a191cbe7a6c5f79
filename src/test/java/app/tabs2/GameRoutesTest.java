/*
 * Resolves three route strings through FragmentSingle and checks the type of fragment each gives.
 * page() waits on blockingFirst for the first fragment emitted, so the lookup has finished before
 * each assertion runs.
 */
package app.tabs2;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import app.news.fragment.FragmentSingle;

import com.mc.cpyr.module_lottery.mvvm.view.fragment.LotteryFragment;
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment;
import com.mc.cpyr.module_phrase.ui.PhraseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game pages, found by the routes that the quiz and turntable tabs and the scratch card use. */
@RunWith(RobolectricTestRunner.class)
public class GameRoutesTest {

    /**
     * Each call builds a new FragmentSingle, so no lookup shares state with another.
     */
    private static Fragment page(String route) {
        return new FragmentSingle(route).blockingFirst();
    }

    @Test
    public void quizTabRouteGivesTheQuizPage() {
        assertTrue(page("/phrase/new") instanceof PhraseFragment);
    }

    @Test
    public void turntableTabRouteGivesTheDial() {
        assertTrue(page("/lottery/dial") instanceof LotteryFragment);
    }

    @Test
    public void scratchCardRouteGivesItsPage() {
        assertTrue(page("/mirorio/pages/home") instanceof MirorioFragment);
    }
}
