/*
 * Pages through the user's collected articles, starting at page 0. smartRefreshCommand resets
 * pageNum to 0, and smartLoadMoreCommand increments it before fetching. Each result is merged into
 * articlesLiveData. Item taps are published as web page requests on webViewLiveData.
 */
package com.wj.sampleproject.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.entity.ArticleEntity
import app.error.toSnackbarConfig
import app.log.Logger
import app.model.UiCloseModel
import app.sample.core.host.ArticleActionHost
import cn.wj.android.base.databinding.BindingField
import cn.wj.android.base.tools.ListMerger
import com.wj.sampleproject.activity.WebViewActivity
import com.wj.sampleproject.base.mvvm.BaseViewModel
import com.wj.sampleproject.repository.CollectRepository
import kotlinx.coroutines.launch

/**
 * 我的收藏: the user's collected articles, page by page.
 */
class CollectionViewModel(
    private val collectRepository: CollectRepository
) : BaseViewModel(), ArticleActionHost {

    /** 页码, from 0 */
    private var pageNum = 0

    /** 文章列表 */
    val articlesLiveData = MutableLiveData<ArrayList<ArticleEntity>>()

    /** 打开网页 */
    val webViewLiveData = MutableLiveData<WebViewActivity.ActionModel>()

    /** 刷新中 */
    val smartRefreshEnable = BindingField(false)

    /** 加载更多中 */
    @get:JvmName("getIsRefreshing")
    val isRefreshing = BindingField(false)

    /** 是否还有更多 */
    val smartLoadMoreEnabled = BindingField(false)

    /** 刷新 */
    val smartRefreshCommand: () -> Unit = {
        pageNum = 0
        getCollectionList()
    }

    /** 加载更多 */
    val smartLoadMoreCommand: () -> Unit = {
        pageNum++
        getCollectionList()
    }

    /** 返回 */
    val navCommand: () -> Unit = { navigationEvent.value = UiCloseModel() }

    /**
     * A null title or link becomes an empty string in the ActionModel.
     */
    override val onArticleItemClick: (ArticleEntity) -> Unit = {
        webViewLiveData.value = WebViewActivity.ActionModel(it.title.orEmpty(), it.link.orEmpty())
    }

    /** 取消收藏: the article leaves the list when the server agrees, else it is flipped back */
    override val onArticleCollectClick: (ArticleEntity) -> Unit = { article ->
        article.collected.set(false)
        viewModelScope.launch {
            try {
                // Both the article's id and its originId are sent, each as an empty string when
                // null.
                val result = collectRepository.unCollectArticleCollected(article.id.orEmpty(), article.originId.orEmpty())
                if (result.success()) {
                    // A new ArrayList is built from the current value, so the list instance that
                    // observers already hold is not changed in place. The removal matches the
                    // article by equality.
                    articlesLiveData.value = ArrayList(articlesLiveData.value.orEmpty()).apply { remove(article) }
                } else {
                    article.collected.set(true)
                    toastEvent.value = result.toError()
                }
            } catch (e: Throwable) {
                Logger.tag("NET").error(e, "unCollect")
                article.collected.set(true)
                toastEvent.value = e.toSnackbarConfig()
            }
        }
    }

    /**
     * Uses whatever pageNum the calling command left, so both commands set it before calling this.
     */
    private fun getCollectionList() {
        viewModelScope.launch {
            try {
                val result = collectRepository.getCollectionList(pageNum)
                if (result.success()) {
                    // The append flag is pageNum > 0: page 0 replaces the list, while page 2 is
                    // added after the earlier rows.
                    articlesLiveData.value = ListMerger.merge(articlesLiveData.value, result.data?.datas, pageNum > 0)
                    // Load more stays enabled unless the server's over field reads true; a missing
                    // field or missing data keeps it enabled.
                    smartLoadMoreEnabled.set(result.data?.over?.toBoolean() != true)
                } else {
                    toastEvent.value = result.toError()
                }
            } catch (e: Throwable) {
                Logger.tag("NET").error(e, "getCollectionList")
                toastEvent.value = e.toSnackbarConfig()
            } finally {
                // Both indicators are reset in every outcome, including errors.
                smartRefreshEnable.set(false)
                isRefreshing.set(false)
            }
        }
    }
}
