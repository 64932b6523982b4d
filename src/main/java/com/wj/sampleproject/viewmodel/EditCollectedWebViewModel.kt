/*
 * Backs a dialog for adding or editing a saved website. The bound name, link and remark fields are
 * checked when the positive action fires, and collectedId then picks between collectWeb and
 * editCollectedWeb. Both paths run in viewModelScope and show progress while the repository call
 * runs. On success they post an empty object on LiveEventBus under a refresh key and close the
 * page; on failure they show the returned message or the exception as a snackbar. collectedId must
 * be set before the positive click for the edit path to be taken.
 */
package com.wj.sampleproject.viewmodel

import androidx.lifecycle.viewModelScope
import app.error.toSnackbarConfig
import app.model.ProgressModel
import app.model.SnackbarConfig
import app.model.UiCloseModel
import cn.wj.android.base.databinding.BindingField
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wj.sampleproject.R
import com.wj.sampleproject.base.mvvm.BaseViewModel
import com.wj.sampleproject.repository.CollectRepository
import kotlinx.coroutines.launch
import app.log.Logger
import java.util.regex.Pattern

/**
 * 收藏页面的收藏网址 ViewModel
 *
 */

class EditCollectedWebViewModel(
    private val collectRepository: CollectRepository
) : BaseViewModel() {

    /**
     * 收藏网址 id，如果为空则为新收藏
     */
    var collectedId: String = ""

    /**
     * 备注
     */
    val remark = BindingField("")

    /**
     * 网站名称
     */
    val name = BindingField("")

    /**
     * 网址
     */
    val link = BindingField("")

    /**
     * Closing and the negative action both only post a close event, so nothing is saved.
     */
    val onCloseClick = {
        navigationEvent.postValue(UiCloseModel())
    }

    val onNegativeClick = {
        navigationEvent.postValue(UiCloseModel())
    }

    val onPositiveClick = {
        when {
            // The checks run in order and only the first failing one shows a message, so a blank
            // name hides any problem with the link.
            name.value.isNullOrBlank() -> {
                toastEvent.postValue(
                    SnackbarConfig(R.string.edit_collected_website_dialog_name_null_tips)
                )
            }
            link.value.isNullOrBlank() -> {
                toastEvent.postValue(
                    SnackbarConfig(R.string.edit_collected_website_dialog_link_null_tips)
                )
            }
            link.value?.let {
                it.isNotEmpty() && Pattern.matches("[a-zA-Z]+://[^\\s]*", it)
            } != true -> {
                toastEvent.postValue(
                    SnackbarConfig(R.string.collection_website_not_pass_correct)
                )
            }
            else -> {
                // A blank id means a new saved site; any other id edits that entry.
                if (collectedId.isBlank()) {
                    collectWeb()
                } else {
                    editCollectedWeb()
                }
            }
        }
    }

    /**
     * 收藏网址
     */
    private fun collectWeb() {
        viewModelScope.launch {
            try {
                // Progress is shown before the call, and the finally block posts null to hide it
                // whether the call succeeds, fails or throws.
                progressEvent.postValue(ProgressModel())
                val result = collectRepository.collectWeb(
                    name.value ?: "", link.value ?: ""
                )
                if (result.success()) {
                    // Listeners on this key are told to reload before the page closes.
                    LiveEventBus.get<Any>("event_collection_refresh_collected_web")
                        .post(Any())
                    navigationEvent.postValue(UiCloseModel())
                } else {
                    // A failed result shows its own errorMsg and keeps the page open, so the user
                    // can retry.
                    toastEvent.postValue(
                        SnackbarConfig(
                            result.errorMsg
                        )
                    )
                }
            } catch (t: Throwable) {
                // Any exception from the repository call becomes a snackbar and is logged under
                // the NET tag.
                toastEvent.postValue(t.toSnackbarConfig())
                Logger.tag("NET").error(t, "collectWeb")
            } finally {
                progressEvent.postValue(null)
            }
        }
    }

    /**
     * 编辑收藏的网址
     */
    private fun editCollectedWeb() {
        viewModelScope.launch {
            try {
                progressEvent.postValue(ProgressModel())
                // This follows the same flow as collectWeb, but it passes collectedId so the
                // repository updates that entry.
                val result = collectRepository.editCollectedWeb(
                    collectedId, name.value ?: "", link.value ?: ""
                )
                if (result.success()) {
                    LiveEventBus.get<Any>("event_collection_refresh_collected_web")
                        .post(Any())
                    navigationEvent.postValue(UiCloseModel())
                } else {
                    toastEvent.postValue(
                        SnackbarConfig(
                            result.errorMsg
                        )
                    )
                }
            } catch (t: Throwable) {
                toastEvent.postValue(t.toSnackbarConfig())
                Logger.tag("NET").error(t, "collectWeb")
            } finally {
                progressEvent.postValue(null)
            }
        }
    }
}
