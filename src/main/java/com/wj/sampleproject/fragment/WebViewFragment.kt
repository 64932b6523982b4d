package com.wj.sampleproject.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.wj.sampleproject.R
import com.wj.sampleproject.base.ui.BaseFragment
import com.wj.sampleproject.databinding.AppFragmentWebViewBinding
import com.wj.sampleproject.viewmodel.WebViewFragViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 网页: loads the url in its web view, the progress bar following the loading.
 */
class WebViewFragment : BaseFragment<WebViewFragViewModel, AppFragmentWebViewBinding>() {

    override val layoutId = R.layout.app_fragment_web_view

    override val viewModel: WebViewFragViewModel by viewModel()

    /** 当前网址, the one given until the web view has one */
    val currentUrl: String
        get() = (if (rootView != null) mBinding.webView.url else null) ?: arguments?.getString(ARG_URL).orEmpty()

    override fun initView() {
        mBinding.webView.run {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    mBinding.progressBar.progress = newProgress
                    mBinding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                }
            }
            loadUrl(arguments?.getString(ARG_URL).orEmpty())
        }
    }

    /** 返回键: true when the web view went back in its history */
    fun onBackKey(keyCode: Int): Boolean = keyCode == KeyEvent.KEYCODE_BACK && goBack()

    /** 网页后退, false when there is no page to go back to */
    fun goBack(): Boolean {
        if (rootView != null && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
            return true
        }
        return false
    }

    companion object {
        private const val ARG_URL = "arg_url"

        fun newInstance(title: String, url: String): WebViewFragment {
            return WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                }
            }
        }
    }
}
