/*
 * Pages through one system category's articles with page numbers from 0: onRefresh asks for page 0
 * and onLoadMore asks for the page after the last one loaded. getArticles merges each page into
 * articles, sets hasMore from the result's over flag and clears refreshing and loading on every
 * outcome. onBackClick and the two article clicks only post events for the screen.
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
import com.wj.sampleproject.repository.SystemRepository
import kotlinx.coroutines.launch

/**
 * 体系文章列表
 */
class SystemArticlesViewModel(
    private val systemRepository: SystemRepository,
    private val collectRepository: CollectRepository
) : BaseViewModel(), ArticleActionHost {

  /** 体系分类 id */
  var systemId: String = ""

  /** 已加载的页码，从 0 开始 */
  private var pageNum: Int = 0

  /** 标题 */
  val name: BindingField<String> = BindingField("")

  /** 文章列表 */
  val articles: MutableLiveData<ArrayList<ArticleEntity>> = MutableLiveData()

  /** 打开网页 */
  val action: MutableLiveData<WebViewActivity.ActionModel> = MutableLiveData()

  /** 刷新状态 */
  val refreshing: BindingField<Boolean> = BindingField(false)

  /** 加载更多状态 */
  val loading: BindingField<Boolean> = BindingField(false)

  /** 是否有更多 */
  val hasMore: BindingField<Boolean> = BindingField(true)

  /** 刷新事件 */
  val onRefresh: () -> Unit = { getArticles(0) }

  /** 加载更多事件 */
  val onLoadMore: () -> Unit = { getArticles(pageNum + 1) }

  /** 返回点击 */
  val onBackClick: () -> Unit = { navigationEvent.postValue(UiCloseModel()) }

  override val onArticleItemClick: (ArticleEntity) -> Unit = {
    action.postValue(WebViewActivity.ActionModel(it.title.orEmpty(), it.link.orEmpty()))
  }

  override val onArticleCollectClick: (ArticleEntity) -> Unit = { toggleCollect(it, collectRepository) }

  /**
   * 获取当前页文章：刷新时替换列表，加载更多时追加
   */
  private fun getArticles(page: Int) {
    viewModelScope.launch {
      try {
        val result = systemRepository.getSystemArticleList(page, systemId)
        if (result.success()) {
          // Moves only on success, so after a failed load onLoadMore asks for the same page again.
          pageNum = page
          // Page 0 replaces the list and page 1 onward is appended; e.g. a refresh followed by one
          // load leaves pages 0 and 1 merged.
          articles.value = ListMerger.merge(articles.value, result.data?.datas, page > 0)
          // A null data or over leaves hasMore true; only an over that parses to true ends paging.
          hasMore.set(result.data?.over?.toBoolean() != true)
        } else {
          toastEvent.postValue(result.toError())
        }
      } catch (e: Throwable) {
        Logger.tag("NET").error(e, "getSystemArticleList")
        toastEvent.postValue(e.toSnackbarConfig())
      } finally {
        // Runs on success, on a failed result and on an exception alike, so neither indicator
        // stays on.
        refreshing.set(false)
        loading.set(false)
      }
    }
  }
}
