/*
 * Declares the binding type for the progress dialog layout, with a static inflate that builds it
 * from R.layout.app_dialog_progress using the default binding component.
 */
package com.wj.sampleproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.wj.sampleproject.R;

public abstract class AppDialogProgressBinding extends ViewDataBinding {

    public static AppDialogProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns a ViewDataBinding, which is cast to this layout's type;
        // attachToRoot decides whether the new view is added to root.
        return (AppDialogProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_dialog_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The progress bar is accepted but not stored as a field of this binding.
     */
    public AppDialogProgressBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar bindingProgressBar) {
        super(bindingComponent, root, localFieldCount);
    }

}
