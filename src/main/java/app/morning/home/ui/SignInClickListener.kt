/*
 * Stateless click handler for the home morning sign-in entry: records an analytics event, then
 * opens the sign-in route through the application context.
 */
package app.morning.home.ui

import android.view.View
import app.ad.click.navigateTo
import app.clock.util.EventDispatcher
import app.lifecycle.scope.AppContextProvider

object SignInClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        //点击首页早起签到
        EventDispatcher.Analytics.track("Z_home_morning_click")
        val application = AppContextProvider.ApplicationHolder.get()
        navigateTo(application, "/new/morning/page/signIn")
    }
}
