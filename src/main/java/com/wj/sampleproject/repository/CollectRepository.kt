package com.wj.sampleproject.repository

import app.data.entity.ArticleListEntity
import com.wj.sampleproject.entity.CollectedWebEntity
import app.network.NetResult
import com.wj.sampleproject.net.WebService
import f.a.i0
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Every call runs its service request inside withContext(i0.b) and returns the service's
 * NetResult.
 */
class CollectRepository : KoinComponent {
    /**
     * Resolved through Koin by delegation when first used, not when the repository is built.
     */
    private val mWebService: WebService by inject()

    suspend fun deleteCollectedWeb(id: String): NetResult<Any> {
        return withContext(i0.b) {
            mWebService.deleteCollectedWebsite(id)
        }
    }

    suspend fun unCollectArticleList(id: String): NetResult<Any> {
        return withContext(i0.b) {
            mWebService.uncollectByOriginId(id)
        }
    }

    suspend fun collectArticleInside(id: String): NetResult<Any> {
        return withContext(i0.b) {
            mWebService.collect(id)
        }
    }

    suspend fun unCollectArticleCollected(id: String, originId: String): NetResult<Any> {
        return withContext(i0.b) {
            // A blank origin id is sent as "-1"
            mWebService.uncollect(id, if (originId.isBlank()) "-1" else originId)
        }
    }

    suspend fun collectWeb(name: String, link: String): NetResult<Any> {
        return withContext(i0.b) {
            mWebService.addCollectedWebsite(name, link)
        }
    }

    suspend fun editCollectedWeb(id: String, name: String, link: String): NetResult<Any> {
        return withContext(i0.b) {
            mWebService.updateCollectedWebsite(id, name, link)
        }
    }

    suspend fun getCollectedWebList(): NetResult<ArrayList<CollectedWebEntity>> {
        return withContext(i0.b) {
            mWebService.getCollectedWebsites()
        }
    }

    suspend fun getCollectionList(pageNum: Int): NetResult<ArticleListEntity> {
        return withContext(i0.b) {
            // apply hands back the same NetResult, so the marks set on its articles go out with
            // the returned result.
            mWebService.getCollectedArticles(pageNum).apply {
                // A null data or a null datas list is left as it came, with no articles changed.
                data?.apply {
                    datas?.forEach { article -> article.collected.a(true) }// 收藏页面的文章 肯定是所有文章有已经收藏了的
                }
            }
        }
    }
}
