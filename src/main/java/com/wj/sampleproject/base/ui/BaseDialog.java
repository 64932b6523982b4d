/*
 * Connects a BaseViewModel's four event streams to UI observers and tidies up around the dialog
 * lifecycle. onCreate subscribes snackbar, loading, finish and dialog observers with the dialog as
 * lifecycle owner, so LiveData delivers events only while the dialog is active and drops the
 * observers when it is destroyed. onPause dismisses any progress dialog, and onDestroyView empties
 * the view cache.
 */
package com.wj.sampleproject.base.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import cn.wj.android.base.ui.dialog.BaseBindingLibDialog;

import com.wj.sampleproject.base.mvvm.BaseViewModel;

import app.progress.ProgressDialogHelper;

import app.sample.core.base.observer.DialogObserver;
import app.sample.core.base.observer.FinishObserver;
import app.sample.core.base.observer.LoadingObserver;
import app.sample.core.base.observer.SnackbarObserver;

import java.util.HashMap;

public abstract class BaseDialog<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseBindingLibDialog<VM, DB>
{
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so getViewModel must already return the view model here; a
        // null one throws at this line.
        getViewModel().getToastEvent().observe(this, new SnackbarObserver<>(this));
        getViewModel().getProgressEvent().observe(this, new LoadingObserver<>(this));
        getViewModel().getNavigationEvent().observe(this, new FinishObserver<>(this));
        getViewModel().getDialogEvent().observe(this, new DialogObserver<>(this));
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Goes through the shared ProgressDialogHelper.instance, so it dismisses whatever progress
        // dialog is showing, not only one this dialog started.
        ProgressDialogHelper.instance.dismissDialogSafely();
    }

    /**
     * Static forwarders that take the dialog as an argument and call its instance accessors.
     */
    public static final ViewDataBinding getBinding(BaseDialog dialog)
    {
        return dialog.getBinding();
    }

    public static final FragmentActivity getActivity(BaseDialog dialog)
    {
        return dialog.getHostActivity();
    }

    /**
     * Null-safe: nothing is cleared while viewCache has not been assigned.
     */
    public void clearViewCache()
    {
        if (this.viewCache != null)
        {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        clearViewCache();
    }
}
