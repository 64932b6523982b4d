/*
 * Loads homepage banners and article pages from the injected ApiService, running each call on the
 * IO dispatcher. On page 0 the top articles are fetched first, flagged with top "1" and kept ahead
 * of that page's articles; the merged list then gets its collected values and replaces the page's
 * datas.
 */
package com.wj.sampleproject.repository

import cn.wj.android.base.tools.ListMerger
import app.data.entity.ArticleEntity
import app.data.entity.ArticleListEntity
import app.data.entity.BannerEntity
import app.network.NetResult
import app.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * 首页数据仓库
 */
class HomepageRepository : KoinComponent {
    private val mWebService: ApiService by inject()

    suspend fun getHomepageBannerList(): NetResult<ArrayList<BannerEntity>> = withContext(Dispatchers.IO) {
        mWebService.getBanners()
    }

    suspend fun getHomepageArticleList(pageNum: Int): NetResult<ArticleListEntity> = withContext(Dispatchers.IO) {
        val dataList = arrayListOf<ArticleEntity>()
        if (pageNum == 0) {
            //首页第一页需要显示置顶文章
            val topData: NetResult<ArrayList<ArticleEntity>> = mWebService.getTopArticles()
            dataList.addAll(ListMerger.copyOf(topData.data))
            dataList.forEach {
                it.top = "1"
            }
        }
        var data: NetResult<ArticleListEntity> = mWebService.getArticles(pageNum)
        dataList.addAll(ListMerger.copyOf(data.data?.datas))
        // A collect of "true" in any letter case makes collected true; any other text, or null,
        // makes it false.
        dataList.forEach { article ->
            article.collected.value = article.collect?.toBoolean() ?: false
        }
        //替换列表数据
        data.data?.datas = dataList
        data
    }
}
