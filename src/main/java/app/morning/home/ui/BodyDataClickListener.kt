/*
 * Stateless click handler for the home body-data entry: logs an analytics event, then opens its
 * route with the application context, not the clicked view.
 */
package app.morning.home.ui

import android.view.View
import app.ad.click.navigateTo
import app.clock.util.EventDispatcher
import app.lifecycle.scope.AppContextProvider

object BodyDataClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        //点击首页身体数据
        EventDispatcher.Analytics.track("Z_home_bodydata_click")
        val application = AppContextProvider.ApplicationHolder.get()
        navigateTo(application, "/new/body/page/new/home")
    }
}
