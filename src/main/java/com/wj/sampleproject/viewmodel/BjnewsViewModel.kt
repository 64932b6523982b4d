/*
 * Fetches the public account list each time getBjnewsList is called and posts it on
 * bjnewsListData. A rejected result or a thrown error goes to toastEvent instead, and the error is
 * logged when thrown. In both cases the previously posted list stays in place.
 */
package com.wj.sampleproject.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.error.toSnackbarConfig
import app.log.Logger
import cn.wj.android.base.tools.ListMerger
import com.wj.sampleproject.base.mvvm.BaseViewModel
import com.wj.sampleproject.entity.CategoryEntity
import com.wj.sampleproject.repository.BjnewsRepository
import kotlinx.coroutines.launch

/**
 * 公众号 Tab：公众号列表
 */
class BjnewsViewModel(
    val repository: BjnewsRepository
) : BaseViewModel() {

  val bjnewsListData = MutableLiveData<ArrayList<CategoryEntity>>()

  fun getBjnewsList() {
    // There is no paging or loading flag here; each call sends exactly one request.
    viewModelScope.launch {
      try {
        val result = repository.getBjnewsList()
        if (result.success()) {
          bjnewsListData.postValue(ListMerger.orEmpty(result.data))
        } else {
          toastEvent.postValue(result.toError())
        }
      } catch (e: Throwable) {
        Logger.tag("NET").error(e, "getBjnewsList")
        toastEvent.postValue(e.toSnackbarConfig())
      }
    }
  }
}
