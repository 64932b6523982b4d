/*
 * Login screen that puts the app into a logged-out state as soon as it is created. It registers
 * LoginActivity and MainActivity with AppInitializer, clears the in-memory user in UserHolder and
 * overwrites the persisted user record in MMKV. When the launching intent carries the net-to-login
 * flag, it also raises a not-logged-in snackbar through the view model. The companion start method
 * defaults to the application context and does nothing while AppInitializer reports true for
 * LoginActivity.
 */
package com.wj.sampleproject.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.progress.UserHolder
import app.model.SnackbarConfig
import com.tencent.mmkv.MMKV
import com.wj.sampleproject.R
import com.wj.sampleproject.base.ui.BaseActivity
import com.wj.sampleproject.databinding.AppActivityLoginBinding
import com.wj.sampleproject.viewmodel.LoginViewModel
import app.base.AppInitializer
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ext.isTrue
import app.ext.toJsonString

/**
 * [LoginActivity]
 * 登录
 */
class LoginActivity : BaseActivity<LoginViewModel, AppActivityLoginBinding>() {

    override val viewModel: LoginViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_login)

        AppInitializer.setAtyAndActivityClass(
                LoginActivity::class.java, MainActivity::class.java)
        // 更新用户信息全局变量
        UserHolder.user = null
        // Writes the serialized form of null under the user key, so a later read of this key does
        // not bring back the previous user.
        MMKV.defaultMMKV().encode("sp_key_user_info", toJsonString(null))

        // 如果是网络跳转，需显示吐司提示
        if (intent.getBooleanExtra(ACTION_NET_TO_LOGIN, false).isTrue()) {
            // Assigned with value rather than postValue because onCreate runs on the main thread.
            viewModel.toastEvent.value = SnackbarConfig(R.string.app_err_no_login)
        }
    }

    companion object {

        /**
         * 开始
         * @param [context] 上下文，默认是全局上下文
         * @param [netToLogin] 是否从网络请求跳转到登录页面
         */
        fun start(context: Context = AppInitializer.getAppContext(), netToLogin: Boolean = false) {
            // When this check is true, start returns before any intent is built, so no new login
            // screen is launched.
            if (AppInitializer.getActivityClass(LoginActivity::class.java)) return
            Intent(context, LoginActivity::class.java)
                    .also { intent ->
                        intent.putExtra(ACTION_NET_TO_LOGIN, netToLogin)
                        if (context !is Activity) {
                            // The default context comes from AppInitializer.getAppContext(), which
                            // is not an Activity, so this branch applies whenever the caller omits
                            // the context.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        context.startActivity(intent)
                    }
        }

        /** [ACTION_NET_TO_LOGIN]==true，从网络跳转过来 */
        private const val ACTION_NET_TO_LOGIN: String = "action_net_to_login"
    }
}
