/*
 * Backs the personal page: each click handler first restores UserHolder.user from the MMKV entry
 * "sp_key_user_info" when it is null, then either signals loginLiveData or goes on to its own
 * target. Logging out goes through a confirmation dialog whose callback calls logout. logout
 * clears the bindings, the holder and the cached entry only after the server reports success.
 */
package com.wj.sampleproject.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.log.Logger
import cn.wj.android.base.databinding.BindingField
import com.tencent.mmkv.MMKV
import com.wj.sampleproject.R
import com.wj.sampleproject.base.mvvm.BaseViewModel
import com.wj.sampleproject.dialog.GeneralDialog
import app.data.entity.UserInfoEntity
import app.error.toSnackbarConfig
import app.ext.getString
import app.model.ProgressModel
import app.model.SnackbarConfig
import app.progress.UserHolder
import com.wj.sampleproject.repository.MyRepository
import com.wj.sampleproject.util.Utils
import kotlinx.coroutines.launch

class MyViewModel(val repository: MyRepository) : BaseViewModel() {

  /**
   * Posted whenever an action needs a logged-in user and none could be restored; the shown code
   * always posts 0, so only the emission matters.
   */
  val loginLiveData = MutableLiveData<Int>()

  val collectionLiveData = MutableLiveData<Int>()

  val collectedWebLiveData = MutableLiveData<Int>()

  // region BindingField

  /**
   * 用户昵称
   */
  val nickname = BindingField<String>()

  /**
   * 登录按钮文本
   */
  val loginButtonText = BindingField(getString(R.string.login_and_register))

  // endregion

  // region 点击监听器

  val onTopClick = {
    if (UserHolder.user == null) {
      // The cache is read only while the holder is empty, so once a user is restored, later clicks
      // skip MMKV.
      val userInfoStr = MMKV.defaultMMKV()
          .decodeString("sp_key_user_info", "")
      UserHolder.user = Utils.fromJson(userInfoStr, UserInfoEntity::class.java)
    }
    if (UserHolder.user == null) {
      // Still null after the restore attempt, so the view is sent to login instead of the logout
      // dialog.
      loginLiveData.postValue(0)
    } else {
      dialogEvent.postValue(
          GeneralDialog.builder()
              .apply {
                content = getString(R.string.dialog_title_logout)
                // The dialog's callback is what starts logout; nothing is cleared when the dialog
                // is only shown.
                callback = { logout() }
              }
      )
    }
  }

  /**
   * Uses the same restore-then-route steps as onTopClick, picking login or the collection screen
   * in one expression.
   */
  val onMyCollectionClick = {
    if (UserHolder.user == null) {
      val userInfoStr = MMKV.defaultMMKV()
          .decodeString("sp_key_user_info", "")
      UserHolder.user = Utils.fromJson(userInfoStr, UserInfoEntity::class.java)
    }

    (if (UserHolder.user == null) loginLiveData else collectionLiveData).postValue(0)
  }

  val onCollectedWebClick = {
    if (UserHolder.user == null) {
      val userInfoStr = MMKV.defaultMMKV()
          .decodeString("sp_key_user_info", "")
      UserHolder.user = Utils.fromJson(userInfoStr, UserInfoEntity::class.java)
    }

    (if (UserHolder.user == null) loginLiveData else collectedWebLiveData).postValue(0)
  }

  // endregion

  fun logout() {
    // Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared.
    viewModelScope.launch {
      try {
        // 显示等待进度框
        progressEvent.postValue(ProgressModel())

        // 发送服务器请求
        val result = repository.logout()

        // Local state is reset only on success; on a failed response the user stays logged in and
        // only the error message is shown.
        if (result.success()) {
          loginButtonText.value = getString(R.string.login_and_register)
          nickname.value = ""
          UserHolder.user = null
          // Replaces the cached entry that the click handlers restore from, so it no longer holds
          // the logged-out user's JSON.
          MMKV
              .defaultMMKV()
              .encode(
                  "sp_key_user_info",
                  Utils.toJson(null)
              )
        } else {
          toastEvent.postValue(SnackbarConfig(result.errorMsg))
        }
      } catch (e: Throwable) {
        Logger.tag("NET").error(e, "logout")
        toastEvent.postValue(e.toSnackbarConfig())
      } finally {
        // Runs in finally, so the progress event is reset after success, an error response or an
        // exception alike.
        progressEvent.postValue(null)
      }
    }
  }

}
