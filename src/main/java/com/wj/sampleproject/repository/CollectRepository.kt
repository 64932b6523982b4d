/*
 * Wraps the service's collect endpoints so coroutines can add, edit, delete and list collected
 * articles and websites. Each suspend function forwards its arguments to one ApiService call, and
 * the only shared state is the injected service. getCollectionList also marks every returned
 * article as collected before returning.
 */
package com.wj.sampleproject.repository

import app.data.entity.ArticleListEntity
import com.wj.sampleproject.entity.CollectedWebEntity
import app.network.NetResult
import app.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Every call runs its service request inside withContext(Dispatchers.IO) and returns the service's
 * NetResult.
 */
class CollectRepository : KoinComponent {
    /**
     * Koin resolves this lazily on first access, so an ApiService definition must be registered
     * before any method runs.
     */
    private val mWebService: ApiService by inject()

    suspend fun deleteCollectedWeb(id: String): NetResult<Any> {
        return withContext(Dispatchers.IO) {
            mWebService.deleteCollectedWebsite(id)
        }
    }

    /**
     * This calls the origin-id endpoint, unlike unCollectArticleCollected, which sends both the
     * collect id and the origin id.
     */
    suspend fun unCollectArticleList(id: String): NetResult<Any> {
        return withContext(Dispatchers.IO) {
            mWebService.uncollectByOriginId(id)
        }
    }

    suspend fun collectArticleInside(id: String): NetResult<Any> {
        return withContext(Dispatchers.IO) {
            mWebService.collect(id)
        }
    }

    suspend fun unCollectArticleCollected(id: String, originId: String): NetResult<Any> {
        return withContext(Dispatchers.IO) {
            // A blank origin id is sent as "-1"
            mWebService.uncollect(id, if (originId.isBlank()) "-1" else originId)
        }
    }

    suspend fun collectWeb(name: String, link: String): NetResult<Any> {
        return withContext(Dispatchers.IO) {
            mWebService.addCollectedWebsite(name, link)
        }
    }

    suspend fun editCollectedWeb(id: String, name: String, link: String): NetResult<Any> {
        return withContext(Dispatchers.IO) {
            mWebService.updateCollectedWebsite(id, name, link)
        }
    }

    suspend fun getCollectedWebList(): NetResult<ArrayList<CollectedWebEntity>> {
        return withContext(Dispatchers.IO) {
            mWebService.getCollectedWebsites()
        }
    }

    suspend fun getCollectionList(pageNum: Int): NetResult<ArticleListEntity> {
        return withContext(Dispatchers.IO) {
            // apply returns this same NetResult, so the marking below changes the result in place.
            mWebService.getCollectedArticles(pageNum).apply {
                // If data or datas is null, nothing is marked and the result is returned as
                // received.
                data?.apply {
                    datas?.forEach { article -> article.collected.set(true) }// 收藏页面的文章 肯定是所有文章有已经收藏了的
                }
            }
        }
    }
}
