/*
 * Checks that ARouter's navigation for the path /h5/play yields a PlayRouteService instance, so
 * the route table must map that path to this class.
 */
package app.h5.play;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The H5 game host service (an H5Play) is found through ARouter at its path. */
@RunWith(RobolectricTestRunner.class)
public class PlayRouteServiceTest {

    @Test
    public void h5PlayIsFoundAtItsRoute() {
        assertTrue(ARouter.getInstance().build("/h5/play").navigation() instanceof PlayRouteService);
    }
}
