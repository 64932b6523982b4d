/*
 * Holds the state of a search screen: a keyword field, a hot-search list and paged article
 * results, exposed as LiveData and binding fields. The IME search action and hot-search taps go
 * through onRefresh, which sets pageIndex to 0 and calls searchArticles. onLoadMore raises
 * pageIndex before calling the same method. Collect taps flip the article's collected flag at
 * once, then launch a request and flip it back if the request fails or throws. Errors reach the UI
 * as SnackbarConfig values posted to toastEvent.
 */
package com.wj.sampleproject.viewmodel

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.log.Logger

import cn.wj.android.base.databinding.BindingField

import com.wj.sampleproject.R
import com.wj.sampleproject.activity.WebViewActivity
import com.wj.sampleproject.base.mvvm.BaseViewModel
import com.wj.sampleproject.repository.CollectRepository
import com.wj.sampleproject.repository.SearchRepository

import cn.wj.android.base.tools.ListMerger

import app.sample.core.host.ArticleActionHost
import app.data.entity.ArticleEntity
import app.data.entity.NameEntity

import app.error.toErrorMessage

import app.model.SnackbarConfig
import app.model.UiCloseModel

import kotlinx.coroutines.launch

/**
 * 搜索
 */
class SearchViewModel(
    private val searchRepository: SearchRepository,
    private val collectRepository: CollectRepository
) : BaseViewModel(), ArticleActionHost {

  /** 当前页码 */
  private var pageIndex: Int = 0
  /** 热搜数据 */
  val hotSearchList: MutableLiveData<ArrayList<NameEntity>> = MutableLiveData()
  /** 搜索结果列表 */
  val searchResultList: MutableLiveData<ArrayList<ArticleEntity>> = MutableLiveData()

  /** 打开网页 ActionModel */
  val webViewLiveData: MutableLiveData<WebViewActivity.ActionModel> = MutableLiveData()

  /**
   * 搜索关键词
   */
  val keywords: BindingField<String> =
      BindingField("") { _, value ->
        if (value.isNullOrBlank()) {
          // A blank keyword shows the empty view, but a non-blank keyword does not hide it; only a
          // search that returns a non-empty list hides it.
          emptyViewVisible.set(true)
        }
      }

  /**
   * 缺省布局是否显示
   */
  val emptyViewVisible: BindingField<Boolean> = BindingField(true)

  /**
   * 输入法搜索事件
   */
  val onSearchAction: (TextView, Int, KeyEvent?) -> Boolean = { _, actionId, _ ->
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      // A blank query posts a hint instead of searching. The handler returns false in both
      // branches.
      if (keywords.get().isNullOrBlank()) {
        // 搜索关键词不能为空
        toastEvent.postValue(SnackbarConfig(R.string.text_search_tip))
      } else {
        // Starts again from page 0 with the current keywords.
        onRefresh()
      }
    }
    // 返回 false，不消费该事件
    false
  }

  // 搜索结果列表

  /** 加载中 */
  val loading: BindingField<Boolean> = BindingField(false)

  /** 刷新事件 */
  val onRefresh: () -> Unit = {
    pageIndex = 0
    // 搜索
    searchArticles()
  }
  /** 刷新状态 */
  val refreshing: BindingField<Boolean> = BindingField(false)

  /** 加载更多 */
  val onLoadMore: () -> Unit = {
    pageIndex++
    // 搜索
    searchArticles()
  }

  /** 是否有更多 */
  val hasMore: BindingField<Boolean> = BindingField(true)

  /** 返回点击 */
  val onBackClick: () -> Unit = { navigationEvent.postValue(UiCloseModel()) }

  /**
   * 文章条目点击事件
   */
  override val onArticleItemClick: (ArticleEntity) -> Unit = {
    // 打开网页
    webViewLiveData.postValue(WebViewActivity.ActionModel(it.title.orEmpty(), it.link.orEmpty()))
  }

  /**
   * 文章条目收藏点击事件
   */
  override val onArticleCollectClick: (ArticleEntity) -> Unit = {
    if (it.collected.get() == true) {
      // The flag changes before the request finishes; unCollect sets it back to true if the
      // request fails.
      it.collected.set(false)
      // 取消收藏
      unCollect(it)
    } else {
      it.collected.set(true)
      // 收藏
      collect(it)
    }
  }

  /**
   * 热搜条目点击事件
   */
  val onHotSearchItemClick: (NameEntity) -> Unit = {
    keywords.set(it.name)
    // 立即搜索
    if (!keywords.get().isNullOrBlank()) {
      // The keyword is set first, so the search reads the tapped name. A blank or null name only
      // fills the field and does not search.
      onRefresh()
    }
  }

  /**
   * 收藏
   */
  private fun collect(articleEntity: ArticleEntity) {
    viewModelScope.launch {
      try {
        val entity = collectRepository.collectArticleInside(articleEntity.id.orEmpty())
        // A response that reports no success undoes the optimistic true set in
        // onArticleCollectClick.
        if (!entity.success()) {
          // 错误
          toastEvent.postValue(SnackbarConfig(entity.errorMsg))
          // 反转回来
          articleEntity.collected.set(false)
        }
      } catch (tr: Throwable) {
        // Exceptions are logged under the NET tag and also undo the flag.
        Logger.tag("NET").error(tr, "collect")
        // 错误
        toastEvent.postValue(SnackbarConfig(tr.toErrorMessage()))
        // 反转回来
        articleEntity.collected.set(false)
      }
    }
  }

  /**
   * 取消收藏
   */
  private fun unCollect(articleEntity: ArticleEntity) {
    viewModelScope.launch {
      try {
        val entity = collectRepository.unCollectArticleList(articleEntity.id.orEmpty())
        // Mirrors collect: on failure the flag goes back to collected.
        if (!entity.success()) {
          // 错误
          toastEvent.postValue(SnackbarConfig(entity.errorMsg))
          // 反转回来
          articleEntity.collected.set(true)
        }
      } catch (tr: Throwable) {
        Logger.tag("NET").error(tr, "unCollect")
        // 错误
        toastEvent.postValue(SnackbarConfig(tr.toErrorMessage()))
        // 反转回来
        articleEntity.collected.set(true)
      }
    }
  }

  /**
   * 加载热搜
   */
  fun loadHotSearch() {
    viewModelScope.launch {
      try {
        val entity = searchRepository.getHotSearch()
        if (entity.success()) {
          // The hot-search list is replaced as a whole, not merged.
          hotSearchList.postValue(ListMerger.orEmpty(entity.data))
        } else {
          toastEvent.postValue(entity.toError())
        }
      } catch (tr: Throwable) {
        Logger.tag("NET").error(tr, "getHotSearch")
        toastEvent.postValue(SnackbarConfig(tr.toErrorMessage()))
      }
    }
  }

  /**
   * 搜索文章
   */
  fun searchArticles() {
    viewModelScope.launch {
      try {
        // pageIndex is read when the coroutine runs, so it holds the value set by onRefresh or
        // onLoadMore.
        val entity = searchRepository.search(pageIndex, keywords.get().orEmpty())
        if (entity.success()) {
          // The current list, the new page's datas and the loading flag go to ListMerger.merge,
          // and the result is posted as the full list.
          val list = ListMerger.merge(searchResultList.value, entity.data?.datas, loading.get())
          if (list.isNotEmpty()) {
            // This is the only place the empty view is hidden; an empty result leaves it as it
            // was.
            emptyViewVisible.set(false)
          }
          searchResultList.postValue(list)
          // hasMore becomes false only when over parses as true. For example, "true" gives false,
          // while null or "false" gives true.
          hasMore.set(entity.data?.over?.toBoolean() != true)
        } else {
          // On failure the current list and hasMore stay unchanged.
          toastEvent.postValue(SnackbarConfig(entity.errorMsg))
        }
      } catch (tr: Throwable) {
        Logger.tag("NET").error(tr, "getSearchList")
        toastEvent.postValue(SnackbarConfig(tr.toErrorMessage()))
      } finally {
        // The finally block runs after success, failure and exceptions, so both loading indicators
        // are always cleared.
        loading.set(false)
        refreshing.set(false)
      }
    }
  }
}
