/*
 * Shows a web page inside a WebViewFragment hosted in frameLayout. start passes the title and URL
 * as extras. onCreate puts the title into the view model and adds the fragment only on a fresh
 * launch. Key presses, view-model back events and browser events all act on that one fragment. Key
 * events reach the fragment first; a back event steps back in its history or else closes the
 * activity; a browser event hands the fragment's current URL to an external app. ActionModel pairs
 * a title with a URL.
 */
package com.wj.sampleproject.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.Observer
import cn.wj.android.base.log.LibLogger
import com.wj.sampleproject.R
import com.wj.sampleproject.base.ui.BaseActivity
import com.wj.sampleproject.databinding.AppActivityWebviewBinding
import com.wj.sampleproject.fragment.WebViewFragment
import com.wj.sampleproject.viewmodel.WebViewViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 跳转进入后，通过 WebView 显示详情页面。
 */
class WebViewActivity : BaseActivity<WebViewViewModel, AppActivityWebviewBinding>() {
    override val viewModel: WebViewViewModel by viewModel()
    /**
     * Created once on first access, or the one restored with the activity, and shared by onCreate,
     * onKeyDown and both observers, so all of them act on the same fragment.
     */
    private val webViewFragment: WebViewFragment by lazy {
        // The safe cast means that any other fragment type found in the container falls back to a
        // new instance; missing extras become empty strings.
        supportFragmentManager.findFragmentById(R.id.frameLayout) as? WebViewFragment ?: WebViewFragment.newInstance(
            intent.getStringExtra(ACTION_TITLE) ?: "",
            intent.getStringExtra(ACTION_WEB_URL) ?: ""
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_webview)

        viewModel.title().value = intent.getStringExtra(ACTION_TITLE) ?: ""

        // A restored activity already holds its fragment.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().run {
            add(R.id.frameLayout, webViewFragment)
            commit()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The fragment gets first chance at the key, and the default Activity handling runs only
        // when onBackKey returns false.
        return webViewFragment.onBackKey(keyCode) || super.onKeyDown(keyCode, event)
    }

    override fun initData() {
        viewModel.backEvent().observe(this,
            Observer {
                // A false result from goBack closes the activity; otherwise the fragment keeps the
                // screen open.
                if (!webViewFragment.goBack()) {
                    finish()
                }
            }
        )
        viewModel.browserEvent().observe(this,
            Observer {
                // 仅 http/https 链接交给外部浏览器打开
                val url = webViewFragment.currentUrl
                val context: Context = mContext
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // startActivity throws when no installed app can handle the VIEW intent; the
                    // error is logged instead of crashing the screen.
                    try {
                        context.startActivity(Intent().apply {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse(url)
                        })
                    } catch (e: Throwable) {
                        LibLogger.logError("INTENT", e, "jumpToBorwser")
                    }
                }
            }
        )
    }

    companion object {
        const val ACTION_TITLE = "action_title"
        const val ACTION_WEB_URL = "action_web_url"
        fun start(context: Context, title: String, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).apply {
                putExtra(ACTION_TITLE, title)
                putExtra(ACTION_WEB_URL, url)
                if (context !is Activity) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            })
        }
    }

    data class ActionModel(val title: String, val url: String)
}
