/*
 * Abstract binding for the web view fragment layout that exposes the ProgressBar and WebView
 * handed in by the Impl subclass and forwards the local field count to ViewDataBinding.
 */
package com.wj.sampleproject.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class AppFragmentWebViewBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final WebView webView;

    public AppFragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
