/*
 * Container activity at the /open/activity/container_full route that switches its window to
 * immersive mode in preInit and ignores the extras.
 */
package ui.container

import android.os.Bundle
import app.container2.ContainerActivity
import app.crash.WindowHelper
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/activity/container_full")
class FullScreenContainerActivity : ContainerActivity() {

    override fun preInit(extras: Bundle?) {
        WindowHelper.instance.setImmersiveMode(window)
    }
}
