/*
 * Loads navigation categories from SystemRepository into navigationListLiveData and turns a tapped
 * article into a WebViewActivity action. The list stays empty until the view calls
 * getNavigationList. Both failure paths end in toastEvent.
 */
package com.wj.sampleproject.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.wj.android.base.tools.ListMerger
import app.log.Logger
import com.wj.sampleproject.activity.WebViewActivity
import com.wj.sampleproject.base.mvvm.BaseViewModel
import app.data.entity.ArticleEntity
import app.data.entity.NavigationListEntity
import app.error.toSnackbarConfig
import com.wj.sampleproject.repository.SystemRepository
import com.wj.sampleproject.util.Utils
import kotlinx.coroutines.launch

class NavigationViewModel(
  val repository: SystemRepository
) : BaseViewModel() {
  val navigationListLiveData = MutableLiveData<ArrayList<NavigationListEntity>>()

  val webViewLiveData = MutableLiveData<WebViewActivity.ActionModel>()

  /**
   * Title and link are each passed through Utils.format before they go into the action model.
   */
  val onNavigationItemClick = { item: ArticleEntity ->
    webViewLiveData.postValue(
        WebViewActivity.ActionModel(
            Utils.format(item.title),
            Utils.format(item.link)
        )
    )
  }

  fun getNavigationList() {
    // Each call launches its own request, so with repeated calls whichever finishes last posts the
    // list last.
    viewModelScope.launch {
      try {
        val httpResult = repository.getNavigationList()
        if (httpResult.success()) {
          navigationListLiveData.postValue(
              ListMerger.orEmpty(httpResult.data)
          )
        } else {
          // toError converts an unsuccessful response, while exceptions take the toSnackbarConfig
          // path below; neither path touches the list.
          toastEvent.postValue(httpResult.toError())
        }
      } catch (e: Throwable) {
        Logger.tag("NET").error(e, "NET_ERROR")
        toastEvent.postValue(e.toSnackbarConfig())
      }
    }
  }
}
