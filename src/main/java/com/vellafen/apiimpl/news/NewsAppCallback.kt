package com.vellafen.apiimpl.news

import android.app.Application
import app.fragment.bridge.AppFragmentFactory
import app.ui.navigation.PageNavigator
import com.dn.vi.app.base.app.callback.IAppCallback

/**
 * The news module's plug-in: hands the app's page factory to the navigator, so that the news home
 * (PageNavigator.openFragment) and its cache refresh (PageNavigator.navigate) have an implementation.
 */
class NewsAppCallback : IAppCallback {

    override fun onCreate(application: Application) {
        PageNavigator.getInstance().value = AppFragmentFactory()
    }
}
