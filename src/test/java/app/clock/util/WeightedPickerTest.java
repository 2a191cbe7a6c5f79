/*
 * A seeded Kotlin Random makes the picks repeatable. Twenty thousand draws are compared with the
 * weight shares, and an empty picker must throw NoSuchElementException.
 */
package app.clock.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.NoSuchElementException;
import kotlin.random.RandomKt;
import org.junit.Test;

public class WeightedPickerTest {

    @Test
    public void picksEachItemByItsShareOfTheWeights() {
        WeightedPicker<String> picker = new WeightedPicker<>(RandomKt.Random(7));
        picker.add(new WeightedPicker.Item<>("a"), 60);
        picker.add(new WeightedPicker.Item<>("b"), 15);
        picker.add(new WeightedPicker.Item<>("c"), 25);
        // A zero-weight item must never be drawn; drawing it fails the test.
        picker.add(new WeightedPicker.Item<>("never"), 0);
        int a = 0, b = 0, c = 0;
        for (int i = 0; i < 20000; i++) {
            String v = picker.pick();
            if (v.equals("a")) a++;
            else if (v.equals("b")) b++;
            else if (v.equals("c")) c++;
            else throw new AssertionError("picked a zero-weight item");
        }
        // The weights sum to 100, so the shares are 0.60, 0.15 and 0.25, each within 0.02. For a,
        // that means between 11600 and 12400 draws.
        assertEquals(0.60, a / 20000.0, 0.02);
        assertEquals(0.15, b / 20000.0, 0.02);
        assertEquals(0.25, c / 20000.0, 0.02);
    }

    @Test(expected = NoSuchElementException.class)
    public void anEmptyPickerHasNothingToPick() {
        // The empty case checks pickItem, not pick.
        new WeightedPicker<String>(RandomKt.Random(1)).pickItem();
    }
}
