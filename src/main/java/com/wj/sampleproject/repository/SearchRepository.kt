/*
 * Fetches hot search keywords and paged keyword search results from the injected ApiService,
 * switching each call to the IO dispatcher.
 */
package com.wj.sampleproject.repository

import app.data.entity.ArticleListEntity
import app.network.NetResult
import app.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

class SearchRepository : KoinComponent {
    private val mWebService by inject<ApiService>()

    suspend fun getHotSearch() = withContext(Dispatchers.IO) {
        mWebService.getHotKeys()
    }

    suspend fun search(
        pageNum: Int,
        keywords: String
    ): NetResult<ArticleListEntity> = withContext(Dispatchers.IO) {
        mWebService.queryArticles(pageNum, keywords).apply {
            // Null data or datas skips the loop; a null collect sets collected to false, so every
            // listed article's flag gets a value.
            data?.datas?.forEach { article -> article.collected.value = article.collect?.toBoolean() ?: false }
        }
    }
}
