/*
 * Fetches a news tab's data through the repository and publishes it to observers of tabs; findTab
 * looks up a route by key in the shared NavigationStore.
 */
package app.news.tabs.multi

import androidx.lifecycle.MutableLiveData
import app.media.model.Result2
import app.share.model.LifecycleListener
import app.share.model.StringPair
import app.ui.base.ApiViewModel
import app.ui.navigation.NavigationStore
import news.config.NewsConfigApi

class NewsMultiViewModel(val repository: NewsConfigApi) : ApiViewModel() {


    val tabs = MutableLiveData<Result2<List<StringPair>>>()

    fun loadTab(tabId: String, position: Int) {


        launch {

            val data = repository.fetchNewsList(tabId, position)

            // Each load replaces the previous value, so observers only see the latest tab fetched.
            tabs.setValue(data)
        }
    }

    fun findTab(s: String): LifecycleListener? {


        return NavigationStore.instance.getRoute(s)
    }

}
