/*
 * Backs a combined register/login screen: each input is a bindable field, and changes to mode,
 * password or confirmation recompute submitEnabled. The username starts from the name saved in
 * MMKV under sp_key_user_name. A button click validates the inputs in a fixed order, then launches
 * the login or register coroutine. That coroutine calls the repository and, on success, sets
 * UserHolder.user, saves the user JSON and username in MMKV and posts a close event.
 */
package com.wj.sampleproject.viewmodel

import androidx.lifecycle.viewModelScope
import app.error.toSnackbarConfig
import app.log.Logger
import app.model.ProgressModel
import app.model.SnackbarConfig
import app.model.UiCloseModel
import app.progress.UserHolder
import cn.wj.android.base.databinding.BindingField
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.wj.sampleproject.R
import com.wj.sampleproject.base.mvvm.BaseViewModel
import com.wj.sampleproject.repository.MyRepository
import app.ext.getString
import app.ext.isNotNil
import app.ext.isTrue
import app.ext.length
import kotlinx.coroutines.launch

class LoginViewModel(
    private val repository: MyRepository
) : BaseViewModel() {

    /**
     * 注册模式或登录模式
     */
    val registerMode = BindingField(true) { _, data ->
        hintText.value = if (data.isTrue()) {
            // Register is the initial mode, which matches the register hint that hintText starts
            // with.
            getString(R.string.app_hint_register)
        } else {
            getString(R.string.app_hint_login)
        }
        // Switching mode re-evaluates submitEnabled because the rule differs: register mode checks
        // the confirmation field, while login mode checks only the password.
        updateSubmitEnabled()
    }
    /**
     * 用户名是否已输入
     */
    val rememberMe = BindingField(MMKV.defaultMMKV().decodeString("sp_key_user_name", "").isNotNil())
    /**
     * 用户名
     */
    val userName = BindingField(MMKV.defaultMMKV().decodeString("sp_key_user_name", "")) { _, data ->
        rememberMe.value = data.isNotNil()
    }
    /**
     * 密码
     */
    val password = BindingField("") { _, _ -> updateSubmitEnabled() }
    /**
     * 确认密码
     */
    val confirmPassword = BindingField("") { _, _ -> updateSubmitEnabled() }
    /**
     * 是否可以提交
     */
    val submitEnabled = BindingField(false)
    /**
     * 提示文字
     */
    val hintText = BindingField(getString(R.string.app_hint_register))


    /*=============={ 行为 }==============*/

    /**
     * 模式切换
     */
    val onTabClick = { flag: Boolean -> registerMode.value = flag }
    /**
     * 关闭当前界面
     */
    val onCloseClick = { navigationEvent.postValue(UiCloseModel()) }
    /**
     * 清空已输入的用户名
     */
    val onUserNameClearClick: () -> Unit = { userName.value = "" }
    /**
     * 点击"登录" or "注册"
     */
    val onButtonClick = {
        if (submitEnabled.value.isTrue()) {
            val un = userName.value
            val pw = password.value
            // Branches are tried in order, so only the first failing check is reported: blank
            // name, then blank password, then a password under 6 characters, then the mode and
            // match check.
            when {
                un.isNullOrBlank() -> {
                    toastEvent.postValue(SnackbarConfig(R.string.app_name_can_not_be_empty))
                }
                pw.isNullOrBlank() -> {
                    toastEvent.postValue(SnackbarConfig(R.string.app_pwd_can_not_be_empty))
                }
                (password.value ?: "").length < 6 -> {
                    toastEvent.postValue(SnackbarConfig(R.string.app_pwd_short))
                }
                // In login mode this branch is always taken, whatever confirmPassword holds; in
                // register mode both passwords must be equal. For example, "abcdef" and "abcdeg"
                // pass the length-only enable check but fall through to the mismatch toast.
                !registerMode.value.isTrue() || password.value == confirmPassword.value -> {
                    if (registerMode.value.isTrue()) {
                        register()
                    } else {
                        login()
                    }
                }
                else -> {
                    toastEvent.postValue(SnackbarConfig(R.string.app_pwd_not_match))
                }
            }
        }
    }

    /**
     * 更新提交按钮状态
     */
    private fun updateSubmitEnabled() {
        submitEnabled.value = if (registerMode.value.isTrue()) {
            // Only lengths are compared here, so "abcdef" and "abcdeg" (6 and 6) enable the
            // button; content equality is left to onButtonClick.
            password.value.length() == confirmPassword.value.length()
                    && confirmPassword.value.length() >= 6
        } else {
            // Login needs only a password of at least 6 characters; confirmPassword is ignored.
            password.value.length() >= 6
        }
    }

    /**
     * 登录
     */
    private fun login() {
        // Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            try {
                // 弹出 Progress
                progressEvent.postValue(ProgressModel(true, false, 0))
                // 执行登录操作
                val result = repository.login(userName.value ?: "", password.value ?: "")
                // On success the saved username is overwritten, so the next time this ViewModel is
                // created it prefills userName and sets rememberMe; when data is null, an empty
                // string is stored under sp_key_user_info.
                if (result.success()) {
                    // 登录成功
                    UserHolder.user = result.data
                    // 保存用户登录信息
                    MMKV.defaultMMKV().encode("sp_key_user_info", if (result.data == null) "" else Gson().toJson(result.data))
                    // 保存用户名
                    MMKV.defaultMMKV().encode("sp_key_user_name", userName.value ?: "")
                    // 关闭 UI
                    navigationEvent.postValue(UiCloseModel())
                } else {
                    // 登录失败
                    toastEvent.postValue(SnackbarConfig(result.errorMsg))
                }
            } catch (error: Throwable) {
                // 如果出错则展示错误信息
                Logger.tag("NET").error(error, "login")
                // Any Throwable from the repository call or storage is caught, logged under the
                // NET tag and shown; finally still hides progress and recomputes the button state.
                toastEvent.postValue(error.toSnackbarConfig())
            } finally {
                // 关闭 Progress
                progressEvent.postValue(null)
                // 重新计算按钮状态
                updateSubmitEnabled()
            }
        }
    }

    /**
     * 注册
     */
    private fun register() {
        viewModelScope.launch {
            try {
                // 弹出 Progress
                progressEvent.postValue(ProgressModel(true, false, 0))
                // 执行注册操作
                val result = repository.register(
                    userName.value ?: "", password.value ?: "", confirmPassword.value ?: ""
                )
                if (result.success()) {
                    // 注册成功
                    UserHolder.user = result.data
                    // 保存用户登录信息
                    MMKV.defaultMMKV().encode("sp_key_user_info", if (result.data == null) "" else Gson().toJson(result.data))
                    // 保存用户名
                    MMKV.defaultMMKV().encode("sp_key_user_name", userName.value ?: "")
                    // 关闭 UI
                    navigationEvent.postValue(UiCloseModel())
                } else {
                    // 注册失败
                    toastEvent.postValue(SnackbarConfig(result.errorMsg))
                }
            } catch (error: Throwable) {
                // 如果出错则展示错误信息
                Logger.tag("NET").error(error, "register")
                // Unlike login, the finally block here only hides progress and leaves
                // submitEnabled as it was.
                toastEvent.postValue(error.toSnackbarConfig())
            } finally {
                // 关闭 Progress
                progressEvent.postValue(null)
            }
        }
    }

}
