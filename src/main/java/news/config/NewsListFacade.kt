/*
 * Forwards paged keyword news loads unchanged to HomeModule's default instance.
 */
package news.config

import app.feature.home.di.HomeModule
import app.media.model.Result2
import app.share.model.ShareInfo

class NewsListFacade {
    
    suspend fun loadNewsPage(keyword: String, pageIndex: Int): Result2<List<ShareInfo>> {
        return HomeModule.defaultInstance.loadItemsPage(keyword, pageIndex)
    }
}
