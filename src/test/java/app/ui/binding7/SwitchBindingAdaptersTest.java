/*
 * Checks SwitchBindingAdapters' two-way checked binding on a plain CheckBox. The installed
 * listener first calls the given listener, then the binding's change callback when there is one.
 * setCheckedIfChanged changes the state only when the value differs, so repeating a value fires
 * nothing.
 */
package app.ui.binding7;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The two-way binding of a switch's checked state. */
@RunWith(RobolectricTestRunner.class)
public class SwitchBindingAdaptersTest {

    @Test
    public void forwardsTheChangeThenNotifiesTheBindingOncePerRealChange() {
        CheckBox box = new CheckBox(RuntimeEnvironment.getApplication());
        List<String> seen = new ArrayList<>();
        SwitchBindingAdapters.setCheckedChangeListener(box,
                (button, checked) -> seen.add("listener " + checked), () -> seen.add("onChange"));

        SwitchBindingAdapters.setCheckedIfChanged(box, true);
        // The same value again is no change, so neither callback runs a second time and the list
        // stays at two entries.
        SwitchBindingAdapters.setCheckedIfChanged(box, true);

        assertEquals(List.of("listener true", "onChange"), seen);
    }

    @Test
    public void withoutABindingListenerOnlyTheGivenListenerRuns() {
        CheckBox box = new CheckBox(RuntimeEnvironment.getApplication());
        List<String> seen = new ArrayList<>();
        // A null binding callback must be tolerated; only the given listener is then recorded.
        SwitchBindingAdapters.setCheckedChangeListener(box, (button, checked) -> seen.add("listener " + checked), null);

        box.setChecked(true);

        assertEquals(List.of("listener true"), seen);
    }
}
