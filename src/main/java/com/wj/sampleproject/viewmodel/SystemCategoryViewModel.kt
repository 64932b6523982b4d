/*
 * Loads the system category tree for display. A tap on a sub-category becomes an event carrying
 * that category, for opening its article list. Failed results and thrown errors become toast
 * configs.
 */
package com.wj.sampleproject.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.entity.SystemCategoryEntity
import app.error.toSnackbarConfig
import app.log.Logger
import cn.wj.android.base.tools.ListMerger
import com.wj.sampleproject.base.mvvm.BaseViewModel
import com.wj.sampleproject.repository.SystemRepository
import kotlinx.coroutines.launch

/**
 * 体系分类列表
 */
class SystemCategoryViewModel(
    val repository: SystemRepository
) : BaseViewModel() {

  val categoryListLiveData = MutableLiveData<ArrayList<SystemCategoryEntity>>()

  /** 点击的子分类，打开其文章列表 */
  val systemArticlesLiveData = MutableLiveData<SystemCategoryEntity>()

  /** 子分类条目点击 */
  val itemClickAction: (SystemCategoryEntity) -> Unit = { systemArticlesLiveData.value = it }

  fun getSystemCategoryList() {
    viewModelScope.launch {
      try {
        val result = repository.getSystemCategoryList()
        if (result.success()) {
          // postValue, unlike the click handler's direct assignment, may be called from any thread
          // and delivers on the main thread.
          categoryListLiveData.postValue(ListMerger.orEmpty(result.data))
        } else {
          toastEvent.postValue(result.toError())
        }
      } catch (e: Throwable) {
        Logger.tag("NET").error(e, "getSystemCategoryList")
        toastEvent.postValue(e.toSnackbarConfig())
      }
    }
  }
}
