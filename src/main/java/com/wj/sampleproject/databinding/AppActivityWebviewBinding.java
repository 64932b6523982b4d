/*
 * Base type for the web-view screen binding: it passes the binding component, root and local field
 * count to ViewDataBinding and keeps the Toolbar and the WebViewViewModel variable that the
 * subclass binds.
 */
package com.wj.sampleproject.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.wj.sampleproject.viewmodel.WebViewViewModel;

public abstract class AppActivityWebviewBinding extends ViewDataBinding {
    // views
    public final Toolbar toolbar;

    // variables
    public WebViewViewModel viewModel;

    public AppActivityWebviewBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameContent, Toolbar toolbar    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
