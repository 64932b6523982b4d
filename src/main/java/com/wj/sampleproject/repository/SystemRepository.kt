/*
 * Loads the category tree, the navigation list and a category's paged articles from the injected
 * ApiService, each request running on the IO dispatcher; only the article list has its collected
 * flags synced before return.
 */
package com.wj.sampleproject.repository

import app.data.entity.ArticleListEntity
import app.network.NetResult
import app.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

class SystemRepository : KoinComponent {

    /**
     * Resolved lazily from Koin on first use, so an ApiService binding must be registered before
     * any request.
     */
    private val mWebService by inject<ApiService>()

    suspend fun getSystemCategoryList() = withContext(Dispatchers.IO) {
        mWebService.getTree()
    }

    suspend fun getNavigationList() = withContext(Dispatchers.IO) {
        mWebService.getNavigation()
    }

    suspend fun getSystemArticleList(
        pageNum: Int,
        cid: String
    ): NetResult<ArticleListEntity> = withContext(Dispatchers.IO) {
        mWebService.getArticlesByCategory(pageNum,cid).apply {
            // Mirrors each article's collect flag into collected, as the other article lists do.
            data?.datas?.forEach { article -> article.collected.value = article.collect?.toBoolean() ?: false }
        }
    }

}
