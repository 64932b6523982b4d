/*
 * Fetches project categories and paged project articles from the injected ApiService on the IO
 * dispatcher. Each article in a page gets its collected value set from its collect string before
 * the NetResult is returned.
 */
package com.wj.sampleproject.repository

import app.data.entity.ArticleListEntity
import com.wj.sampleproject.entity.CategoryEntity
import app.network.NetResult
import app.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

class ProjectRepository : KoinComponent {
    private val mWebService: ApiService by inject()

    suspend fun getProjectCategory(): NetResult<ArrayList<CategoryEntity>> = withContext(Dispatchers.IO) {
        mWebService.getProjectTree()
    }

    suspend fun getProjectList(categoryId: String, pageNum: Int): NetResult<ArticleListEntity> = withContext(Dispatchers.IO) {
        var data: NetResult<ArticleListEntity> = mWebService.getProjectArticles(pageNum, categoryId)
        // A null data skips the loop and the result is returned as received; a null datas list is
        // skipped by the safe call.
        if (data.data != null) {
            data.data?.datas?.forEach { article ->
                article.collected.value = article.collect?.toBoolean() ?: false
            }
        }
        data
    }
}
