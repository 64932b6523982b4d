/*
 * Drives the home page. refreshCommand loads the banners and article page 0 in two separate
 * coroutines, and loadMoreCommand fetches the page after the last one loaded. Results reach the
 * fragment through bannerData and articleListData. A loop started at construction advances the
 * banner every four seconds unless a finger is on it. Article taps, collect taps and the search
 * menu become LiveData events or calls to toggleCollect.
 */
package com.wj.sampleproject.viewmodel

import android.view.MenuItem
import android.view.MotionEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.entity.ArticleEntity
import app.data.entity.BannerEntity
import app.error.toSnackbarConfig
import app.log.Logger
import app.sample.core.host.ArticleActionHost
import cn.wj.android.base.databinding.BindingField
import cn.wj.android.base.tools.ListMerger
import com.wj.sampleproject.activity.WebViewActivity
import com.wj.sampleproject.base.mvvm.BaseViewModel
import com.wj.sampleproject.repository.CollectRepository
import com.wj.sampleproject.repository.HomepageRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 首页：Banner、置顶及最新文章
 */
class HomepageViewModel(
    private val homepageRepository: HomepageRepository,
    private val collectRepository: CollectRepository
) : BaseViewModel(), ArticleActionHost {

    /** 当前页码，首页为 0 */
    private var pageNum = 0

    /** Banner 列表 */
    val bannerData = MutableLiveData<ArrayList<BannerEntity>>()

    /** 文章列表 */
    val articleListData = MutableLiveData<ArrayList<ArticleEntity>>()

    /** 打开网页 */
    val webViewLiveData = MutableLiveData<WebViewActivity.ActionModel>()

    /** 打开搜索页 */
    val searchLiveData = MutableLiveData<Int>()

    /** 下拉刷新中 */
    val loading = BindingField(false)

    /** 加载更多中 */
    val empty = BindingField(false)

    /** 是否还有更多（最后一页时为 false） */
    val refreshing = BindingField(true)

    /** 下拉刷新 */
    val refreshCommand: () -> Unit = {
        getBannerList()
        getArticleList(0)
    }

    /** 加载更多 */
    val loadMoreCommand: () -> Unit = { getArticleList(pageNum + 1) }

    /** 标题栏菜单：搜索 */
    val menuItemClickListener: (MenuItem) -> Boolean = {
        searchLiveData.value = it.itemId
        true
    }

    /** Banner 预加载页数 */
    val pageCount = BindingField(1)

    /** Banner 当前页 */
    val currentPage = BindingField(0)

    /** 手指按在 Banner 上时暂停轮播 */
    private var touching = false

    /** Banner 触摸事件，不消费 */
    val handler: (MotionEvent) -> Boolean = {
        touching = it.action == MotionEvent.ACTION_DOWN || it.action == MotionEvent.ACTION_MOVE
        false
    }

    /**
     * The loop lives in viewModelScope, so it ends when the view model is cleared. It sleeps
     * before each step, so nothing moves in the first four seconds.
     */
    init {
        // Banner 自动轮播
        viewModelScope.launch {
            while (true) {
                delay(4000L)
                // Reads the latest banner list on every tick, so a refresh that changes the count
                // takes effect at the next step; no list counts as zero.
                val count = bannerData.value?.size ?: 0
                // The pager advances only when the finger is up and there are at least two
                // banners.
                if (!touching && count > 1) {
                    // Wraps around to the first page: with 3 banners, page 2 moves to 0.
                    currentPage.set(((currentPage.get() ?: 0) + 1) % count)
                }
            }
        }
    }

    override val onArticleItemClick: (ArticleEntity) -> Unit = {
        webViewLiveData.value = WebViewActivity.ActionModel(it.title.orEmpty(), it.link.orEmpty())
    }

    override val onArticleCollectClick: (ArticleEntity) -> Unit = { toggleCollect(it, collectRepository) }

    /** 获取 Banner 列表 */
    private fun getBannerList() {
        viewModelScope.launch {
            try {
                val result = homepageRepository.getHomepageBannerList()
                if (result.success()) {
                    val list = ListMerger.orEmpty(result.data)
                    // pageCount is at least 1: an empty list gives 1, and five banners give 5.
                    pageCount.set(list.size.coerceAtLeast(1))
                    bannerData.value = list
                } else {
                    toastEvent.value = result.toError()
                }
            } catch (tr: Throwable) {
                Logger.tag("NET").error(tr, "getBannerList")
                toastEvent.value = tr.toSnackbarConfig()
            }
        }
    }

    /** 获取第 [page] 页文章，第一页替换列表，之后追加 */
    private fun getArticleList(page: Int) {
        viewModelScope.launch {
            try {
                val result = homepageRepository.getHomepageArticleList(page)
                if (result.success()) {
                    // pageNum moves only on success, so a failed load more asks for the same page
                    // again.
                    pageNum = page
                    // The append flag is page > 0: page 0 (refresh) replaces the list, and page 1
                    // onward is appended.
                    articleListData.value = ListMerger.merge(articleListData.value, result.data?.datas, page > 0)
                    // refreshing stays true unless the server's over field reads true; for
                    // example, an over of "true" turns loading more off.
                    refreshing.set(result.data?.over?.toBoolean() != true)
                } else {
                    toastEvent.value = result.toError()
                }
            } catch (tr: Throwable) {
                Logger.tag("NET").error(tr, "getArticleList")
                toastEvent.value = tr.toSnackbarConfig()
            } finally {
                // Both flags are cleared in every outcome, including rejected results and thrown
                // errors.
                loading.set(false)
                empty.set(false)
            }
        }
    }
}
