/*
 * Fetches the project category list on each call and publishes it, or publishes a toast config
 * when the result fails or the request throws.
 */
package com.wj.sampleproject.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.error.toSnackbarConfig
import app.log.Logger
import cn.wj.android.base.tools.ListMerger
import com.wj.sampleproject.base.mvvm.BaseViewModel
import com.wj.sampleproject.entity.CategoryEntity
import com.wj.sampleproject.repository.ProjectRepository
import kotlinx.coroutines.launch

/**
 * 项目 Tab：项目分类列表
 */
class ProjectViewModel(
    val repository: ProjectRepository
) : BaseViewModel() {

  val categoryListLiveData = MutableLiveData<ArrayList<CategoryEntity>>()

  fun fetchCategoryList() {
    viewModelScope.launch {
      try {
        val result = repository.getProjectCategory()
        if (result.success()) {
          categoryListLiveData.postValue(ListMerger.orEmpty(result.data))
        } else {
          toastEvent.postValue(result.toError())
        }
      } catch (e: Throwable) {
        // Any throwable from the request is logged under the NET tag and turned into a snackbar
        // config, so it does not escape the coroutine.
        Logger.tag("NET").error(e, "getProjectCategory")
        toastEvent.postValue(e.toSnackbarConfig())
      }
    }
  }
}
