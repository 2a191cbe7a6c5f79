/*
 * Registered at an ARouter path; on init it adds a new EventTracker as an EventDispatcher
 * listener, ignoring the context.
 */
package app.tracking.gdt

import android.content.Context
import app.clock.util.EventDispatcher
import app.tracking.event.EventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.thrid.a.sdk.SdkAnalyse

@Route(path = "/platform/analysegdt/gdt")
class GdtAnalyse : SdkAnalyse {
    override fun init(context: Context?) {
        EventDispatcher.addListener(EventTracker())
    }
}
