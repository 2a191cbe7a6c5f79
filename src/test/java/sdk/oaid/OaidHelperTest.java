package sdk.oaid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The OAID helper on a build without the MSA SDK. */
@RunWith(RobolectricTestRunner.class)
public class OaidHelperTest {

    /** Without the SDK's listener interface there is nothing to initialise, and the call returns. */
    @Test
    public void initSdkWithoutTheSdkReturns() {
        new OaidHelper().initSdk(RuntimeEnvironment.getApplication(), oaid -> { });
    }
}
