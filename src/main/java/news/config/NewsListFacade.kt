package news.config

import app.feature.home.di.HomeModule
import app.media.model.Result2
import app.share.model.ShareInfo

internal class NewsListFacade {
    
    suspend fun loadNewsPage(cookie: String, shareInfo: Int): Result2<List<ShareInfo>> {
        return HomeModule.getInstance().loadItemsPage(cookie, shareInfo)
    }
}
