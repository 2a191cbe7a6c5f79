/*
 * Implements NavigatorApi by forwarding each call to home-feature code: navigate hands the token
 * and callback to the shared NewsCacheManager instance, and openFragment returns whatever
 * HomeFragment.openFragment builds.
 */
package app.fragment.bridge

import androidx.fragment.app.Fragment
import app.feature.home.di.NewsCacheManager
import app.feature.home.ui.HomeFragment
import app.media.model.SingleConsumer
import app.ui.navigation.NavigatorApi

class AppFragmentFactory : NavigatorApi {
    override fun navigate(getToken: String, callback: SingleConsumer<Boolean>) {
        NewsCacheManager.getInstance().checkCacheAsync(getToken, callback)
    }

    override fun openFragment(pageCount: Int, content: String): Fragment {
        return HomeFragment.openFragment(pageCount, content)
    }
}
