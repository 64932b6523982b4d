/*
 * Adds the same view-model event wiring and cleanup as BaseDialog, plus a first-visit flag.
 * onCreate subscribes the four event observers with the fragment as lifecycle owner. onPause
 * dismisses the progress dialog, and onDestroyView clears the view cache. isFirstVisit lets
 * callers tell the stretch before the first onPause from every later one.
 */
package com.wj.sampleproject.base.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import cn.wj.android.base.ui.fragment.BaseBindingLibFragment;

import com.wj.sampleproject.base.mvvm.BaseViewModel;

import app.progress.ProgressDialogHelper;

import app.sample.core.base.observer.DialogObserver;
import app.sample.core.base.observer.FinishObserver;
import app.sample.core.base.observer.LoadingObserver;
import app.sample.core.base.observer.SnackbarObserver;

import java.util.HashMap;

public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseBindingLibFragment<VM, DB>
{
    /**
     * True from construction until onPause runs; nothing here sets it back to true.
     */
    public boolean firstVisit;

    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Registered in onCreate with the fragment (not its view) as owner, so one set of
        // observers lasts across view destruction and recreation.
        getViewModel().getToastEvent().observe(this, new SnackbarObserver<>(this));
        getViewModel().getProgressEvent().observe(this, new LoadingObserver<>(this));
        getViewModel().getNavigationEvent().observe(this, new FinishObserver<>(this));
        getViewModel().getDialogEvent().observe(this, new DialogObserver<>(this));
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // The view can go away while the fragment survives, so cached views are dropped here
        // rather than when the fragment is destroyed.
        clearViewCache();
    }

    @Override
    public void onPause()
    {
        // This callback also ends the first visit and dismisses any progress dialog.
        super.onPause();
        firstVisit = false;
        ProgressDialogHelper.instance.dismissDialogSafely();
    }

    public static final ViewDataBinding getBinding(BaseFragment fragment)
    {
        // Unlike BaseDialog.getBinding, this reads the binding through getMBinding.
        return fragment.getMBinding();
    }

    public static final FragmentActivity getActivity(BaseFragment fragment)
    {
        return fragment.getHostActivity();
    }
    /**
     * Example: created and resumed gives true; after the first onPause and any later resume it
     * gives false for the rest of this instance's life.
     */
    public final boolean isFirstVisit()
    {
        return this.firstVisit;
    }

    public void clearViewCache()
    {
        if (this.viewCache != null)
        {
            this.viewCache.clear();
        }
    }

    /**
     * Each new instance starts in the first-visit state, including one the system recreates.
     */
    public BaseFragment()
    {
        this.firstVisit=true;
    }
}
