/*
 * Abstract base for the splash screen binding; it only passes its arguments to ViewDataBinding.
 */
package com.wj.sampleproject.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppActivitySplashBinding extends ViewDataBinding {

    public AppActivitySplashBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
