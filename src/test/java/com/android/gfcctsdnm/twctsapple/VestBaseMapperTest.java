/*
 * Starts the app and inflates three reward-dialog bindings through their abstract types' static
 * inflate methods. Each result is checked to be the concrete binding class the mapper chain is
 * expected to return, and its named child views are checked to be found. A wrong mapping shows up
 * as a different class or as a null view field.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import app.ui.binding.layout.LottieCardBinding;
import app.ui.binding.layout.LottieCardDataBinding;
import app.ui.binding.layout.ResultItemBinding;
import app.ui.binding.layout.ResultSimpleBinding;
import app.ui.binding.layout.TripleImageBinding;
import app.ui.binding.layout.TripleImageItemBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The reward dialogs' bindings (app.ui.dialog.reward), inflated as the dialogs do, through the
 * app's mapper chain: com.cc.run, the apacket10 mapper, then com.cc.bb.base's, which maps the
 * layouts of app.res.ids3.LayoutIds to their bindings.
 */
@RunWith(RobolectricTestRunner.class)
public class VestBaseMapperTest {

    @Test
    public void theRewardDialogLayoutsBindThroughTheBaseMapper() {
        // The activity only supplies the context for the inflater; no dialog is shown.
        Activity main = Launcher.startApp(false, false);
        LayoutInflater inflater = LayoutInflater.from(main);

        // A null parent with attach false keeps the views detached, so only the mapper's choice of
        // binding and its view lookup are under test.
        LottieCardBinding card = LottieCardBinding.inflate(inflater, null, false);
        assertTrue("AdDialog's layout gets the base mapper's binding", card instanceof LottieCardDataBinding);
        assertNotNull(card.lottieView);
        assertNotNull(card.titleView);
        assertNotNull(card.frameLayout);

        TripleImageBinding packet = TripleImageBinding.inflate(inflater, null, false);
        assertTrue("RedPacketDialog's layout", packet instanceof TripleImageItemBinding);
        assertNotNull(packet.imageOne);
        assertNotNull(packet.textOne);

        ResultItemBinding result = ResultItemBinding.inflate(inflater, null, false);
        assertTrue(result instanceof ResultSimpleBinding);
        assertNotNull(result.valueView);
    }
}
