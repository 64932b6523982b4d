/*
 * Fetches category lists and paged article lists from the injected ApiService on the IO
 * dispatcher, setting each article's collected flag from its collect field before returning the
 * result.
 */
package com.wj.sampleproject.repository

import com.wj.sampleproject.entity.CategoryEntity
import app.data.entity.ArticleListEntity
import app.network.NetResult
import app.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * com.wj.sampleproject.repository
 *
 * 数据仓库
 */
class BjnewsRepository : KoinComponent {
    /**
     * Resolved through Koin on first access, not at construction.
     */
    private val mWebService: ApiService by inject()


    suspend fun getBjnewsList(): NetResult<ArrayList<CategoryEntity>> = withContext(Dispatchers.IO) {
        return@withContext mWebService.getWxChapters()
    }


    suspend fun getBjnewsArticles(bjnewsId: String, pageNum: Int, keywords: String = ""): NetResult<ArticleListEntity?> = withContext(Dispatchers.IO) {
        return@withContext mWebService.getWxArticles(
            bjnewsId,
            pageNum,
            keywords
        ).apply {
            // Skipped when the result has no data or article list; a null collect sets collected
            // to false.
            this.data?.datas?.forEach { article ->
                article.collected.value = article.collect?.toBoolean() ?: false
            }
        }
    }
}
