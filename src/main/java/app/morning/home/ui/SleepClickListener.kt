/*
 * Stateless click handler for the home sleep entry: records an analytics event, then opens the
 * sleep route through the application context.
 */
package app.morning.home.ui

import android.view.View
import app.ad.click.navigateTo
import app.clock.util.EventDispatcher
import app.lifecycle.scope.AppContextProvider

object SleepClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        //点击首页睡眠
        EventDispatcher.Analytics.track("Z_home_sleep_click")
        val application = AppContextProvider.ApplicationHolder.get()
        navigateTo(application, "/new/sleep/page/new_home")
    }
}
