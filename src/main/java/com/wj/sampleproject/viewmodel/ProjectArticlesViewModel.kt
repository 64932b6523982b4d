/*
 * Loads one project category's articles page by page, counting pages from 1, for the layout to
 * show. refresh and load both go through getArticles, which reads categoryId at each request and
 * merges the page into projectListData. It then sets the has-more flag held in refreshEnabled and
 * clears both indicator flags. pageNum moves only when a page arrives, and the article clicks only
 * post events for the screen.
 */
package com.wj.sampleproject.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.entity.ArticleEntity
import app.error.toSnackbarConfig
import app.log.Logger
import app.sample.core.host.ArticleActionHost
import cn.wj.android.base.databinding.BindingField
import cn.wj.android.base.tools.ListMerger
import com.wj.sampleproject.activity.WebViewActivity
import com.wj.sampleproject.base.mvvm.BaseViewModel
import com.wj.sampleproject.repository.ProjectRepository
import com.wj.sampleproject.repository.CollectRepository
import kotlinx.coroutines.launch

/**
 * 项目列表
 */
class ProjectArticlesViewModel(
    private val projectRepository: ProjectRepository,
    private val collectRepository: CollectRepository
) : BaseViewModel(), ArticleActionHost {

  /** 项目分类 id */
  var categoryId: String = ""

  /** 已加载的页码，从 1 开始 */
  private var pageNum: Int = 1

  /** 文章列表 */
  val projectListData: MutableLiveData<ArrayList<ArticleEntity>> = MutableLiveData()

  /** 打开网页 */
  val webViewLiveData: MutableLiveData<WebViewActivity.ActionModel> = MutableLiveData()

  /** 刷新状态（布局中绑定为下拉刷新） */
  val emptyState: BindingField<Boolean> = BindingField(false)

  /** 是否有更多（布局中绑定为可加载更多） */
  val refreshEnabled: BindingField<Boolean> = BindingField(true)

  /** 加载更多状态 */
  val loadMoreEnabled: BindingField<Boolean> = BindingField(false)

  /** 刷新事件 */
  val refresh: () -> Unit = { getArticles(1) }

  /** 加载更多事件 */
  val load: () -> Unit = { getArticles(pageNum + 1) }

  override val onArticleItemClick: (ArticleEntity) -> Unit = {
    webViewLiveData.postValue(WebViewActivity.ActionModel(it.title.orEmpty(), it.link.orEmpty()))
  }

  override val onArticleCollectClick: (ArticleEntity) -> Unit = { toggleCollect(it, collectRepository) }

  /**
   * 获取一页文章：第一页替换列表，之后的页追加
   */
  private fun getArticles(page: Int) {
    viewModelScope.launch {
      try {
        val result = projectRepository.getProjectList(categoryId, page)
        if (result.success()) {
          // Recorded only on success, so after a failed load the next load asks for the same page
          // again; e.g. pageNum 2 stays 2, and load retries page 3.
          pageNum = page
          // Page 1 replaces the list and any later page is appended. The value is set directly
          // because viewModelScope runs on the main thread, so the next merge reads this list.
          projectListData.value = ListMerger.merge(projectListData.value, result.data?.datas, page > 1)
          // A null data or over keeps more pages on; only an over that parses to true turns it
          // off.
          refreshEnabled.set(result.data?.over?.toBoolean() != true)
        } else {
          toastEvent.postValue(result.toError())
        }
      } catch (e: Throwable) {
        Logger.tag("NET").error(e, "getProjectList")
        toastEvent.postValue(e.toSnackbarConfig())
      } finally {
        // Clears both indicators after every outcome, whichever request this was.
        emptyState.set(false)
        loadMoreEnabled.set(false)
      }
    }
  }
}
