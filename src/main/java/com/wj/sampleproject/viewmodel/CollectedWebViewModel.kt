/*
 * Backs the collected websites screen. getCollectedWebList fills collectedWebListData, and a
 * successful delete reloads the whole list. Taps, long presses and the add menu only publish
 * LiveData events (webViewData, longClickData, editData) for the page to act on. Failures from
 * either request end up in toastEvent.
 */
package com.wj.sampleproject.viewmodel

import android.view.MenuItem
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.error.toSnackbarConfig
import app.log.Logger
import app.model.UiCloseModel
import cn.wj.android.base.databinding.BindingField
import com.wj.sampleproject.activity.WebViewActivity
import com.wj.sampleproject.base.mvvm.BaseViewModel
import com.wj.sampleproject.entity.CollectedWebEntity
import com.wj.sampleproject.repository.CollectRepository
import kotlinx.coroutines.launch

/**
 * 收藏的网站: the user's collected websites; adding and editing go through the edit dialog.
 */
class CollectedWebViewModel(
    private val collectRepository: CollectRepository
) : BaseViewModel() {

    /** 网站列表 */
    val collectedWebListData = MutableLiveData<ArrayList<CollectedWebEntity>>()

    /** 打开网页 */
    val webViewData = MutableLiveData<WebViewActivity.ActionModel>()

    /** 打开编辑弹窗: an empty entity adds a new website */
    val editData = MutableLiveData<CollectedWebEntity>()

    /** 长按条目: the view and its website, for the edit and delete choice */
    val longClickData = MutableLiveData<Pair<View, CollectedWebEntity>>()

    /** 刷新中 */
    val refreshLayoutEnabled = BindingField(false)

    /** 刷新 */
    val refreshCommand: () -> Unit = { getCollectedWebList() }

    /** 返回 */
    val navCommand: () -> Unit = { navigationEvent.value = UiCloseModel() }

    /** 标题栏菜单: 添加 */
    val menuItemCommand: (MenuItem) -> Boolean = {
        editData.value = CollectedWebEntity()
        true
    }

    /**
     * A null name or link becomes an empty string in the ActionModel.
     */
    val onItemClick: (CollectedWebEntity) -> Unit = {
        webViewData.value = WebViewActivity.ActionModel(it.name.orEmpty(), it.link.orEmpty())
    }

    /**
     * Returns true to mark the long press as handled.
     */
    val onItemLongClick: (View, CollectedWebEntity) -> Boolean = { view, item ->
        longClickData.value = view to item
        true
    }

    /** 删除 */
    fun deleteCollectedWeb(item: CollectedWebEntity) {
        viewModelScope.launch {
            try {
                // A null id is sent as an empty string.
                val result = collectRepository.deleteCollectedWeb(item.id.orEmpty())
                if (result.success()) {
                    // Success triggers a fresh fetch instead of removing the item locally, so the
                    // list shown matches what the server now holds.
                    getCollectedWebList()
                } else {
                    toastEvent.value = result.toError()
                }
            } catch (e: Throwable) {
                Logger.tag("NET").error(e, "deleteCollectedWeb")
                toastEvent.value = e.toSnackbarConfig()
            }
        }
    }

    /**
     * Runs only from refreshCommand or after a delete. A successful result with a null list
     * publishes an empty list.
     */
    private fun getCollectedWebList() {
        viewModelScope.launch {
            try {
                val result = collectRepository.getCollectedWebList()
                if (result.success()) {
                    collectedWebListData.value = result.data ?: arrayListOf()
                } else {
                    toastEvent.value = result.toError()
                }
            } catch (e: Throwable) {
                Logger.tag("NET").error(e, "getCollectedWebList")
                toastEvent.value = e.toSnackbarConfig()
            } finally {
                // Runs in every outcome, so the refresh indicator stops even when the request
                // fails or throws.
                refreshLayoutEnabled.set(false)
            }
        }
    }
}
