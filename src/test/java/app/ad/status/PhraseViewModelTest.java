/*
 * Robolectric tests that drive PhraseViewModel through its LiveData. Each test waits for a puzzle
 * to be posted, answers through selectEntry, and checks progress, score and the hit, miss and
 * eviction counts on the current-phrase summary. setUp installs a fresh PageInfo session before
 * building the activity and the model. awaitPuzzle polls until phraseLists holds a section other
 * than the one it was given.
 */
package app.ad.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.cache.entry.NodeItem;
import app.cache.entry.NodeSection;
import app.cache.entry.PageInfo;
import app.cache.entry.PageLink;
import app.cache.entry.Tag;
import app.phrase.repository.impl.StudyStoreImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The idiom quiz on the shipped phrase database: puzzles, answers and the chest. */
@RunWith(RobolectricTestRunner.class)
public class PhraseViewModelTest {
    private PhraseViewModel model;
    private Activity activity;

    @Before
    public void setUp() {
        new StudyStoreImpl().setSession(new PageInfo());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        model = new ViewModelFactory().create(PhraseViewModel.class);
    }

    private NodeSection awaitPuzzle(NodeSection previous) throws InterruptedException {
        // Polls at most 500 times, 10 ms apart; after about 5 seconds with no change it returns
        // the old value. Sections are compared by reference, so any newly posted section counts as
        // new.
        for (int i = 0; i < 500 && model.getPhraseLists().getValue() == previous; i++) {
            // Runs the tasks queued on Robolectric's main looper, which it does not run by itself,
            // so main-thread LiveData updates can land.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return model.getPhraseLists().getValue();
    }

    @Test
    public void rightAnswerFillsTheBlankAndEarnsCoins() throws InterruptedException {
        // Passing null waits for the first puzzle.
        NodeSection puzzle = awaitPuzzle(null);
        int blanks = 0;
        // A puzzle has 16 image items with exactly one checked, the blank the answer fills.
        for (NodeItem item : puzzle.getImages()) if (item.getChecked()) blanks++;
        assertEquals(16, puzzle.getImages().size());
        assertEquals(1, blanks);
        // The matching entry is the tag whose label equals the puzzle's title.
        Tag right = model.findMatchingEntry();
        assertEquals(puzzle.getTitle(), right.getLabel());

        model.selectEntry(activity, right);
        // A right answer puts the title into phraseEntries and sets progress and score to 1 each.
        assertEquals(puzzle.getTitle(), model.getPhraseEntries().getValue().getText());
        assertEquals(Integer.valueOf(1), model.getProgress().getValue());
        assertEquals(Integer.valueOf(1), model.getScore().getValue());
        PageLink summary = model.getCurrentPhrase().getValue();
        // The summary counts one hit and one eviction, and a different puzzle is then posted.
        assertEquals(1, summary.getInfo().getHits());
        assertEquals(1, summary.getInfo().getEvictions());
        assertNotEquals(puzzle, awaitPuzzle(puzzle));
    }

    @Test
    public void wrongAnswerEarnsNothing() throws InterruptedException {
        NodeSection puzzle = awaitPuzzle(null);
        Tag wrong = null;
        // Keeps the last tag whose label differs from the title; the test needs at least one such
        // tag.
        for (Tag tag : puzzle.getTags()) if (!tag.getLabel().equals(puzzle.getTitle())) wrong = tag;

        model.selectEntry(activity, wrong);
        // A wrong answer leaves progress unset, keeps the score at 0, and counts one miss.
        assertNull(model.getProgress().getValue());
        assertEquals(Integer.valueOf(0), model.getScore().getValue());
        assertEquals(1, model.getCurrentPhrase().getValue().getInfo().getMisses());
    }

    @Test
    public void chestOpensOnlyAfterFiveRightAnswers() throws InterruptedException {
        NodeSection puzzle = awaitPuzzle(null);
        // Finishing before any right answer leaves progress null, so the chest stays shut.
        model.finishSession(activity);
        assertNull(model.getProgress().getValue());
        // CHEST_SIZE right answers in a row, each followed by a wait for the next puzzle.
        for (int i = 0; i < PhraseViewModel.CHEST_SIZE; i++) {
            model.selectEntry(activity, model.findMatchingEntry());
            puzzle = awaitPuzzle(puzzle);
        }
        model.finishSession(activity);
        // After the full run, finishing sets progress to 2, and evictions read 0 where a single
        // right answer gave 1.
        assertEquals(Integer.valueOf(2), model.getProgress().getValue());
        assertEquals(0, model.getCurrentPhrase().getValue().getInfo().getEvictions());
    }
}
