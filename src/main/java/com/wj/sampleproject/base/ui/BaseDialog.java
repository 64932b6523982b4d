package com.wj.sampleproject.base.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import cn.wj.android.base.ui.dialog.BaseBindingLibDialog;

import com.wj.sampleproject.base.mvvm.BaseViewModel;

import app.progress.ProgressDialogHelper;

import app.sample.core.base.observer.DialogGeneralDialogObserver;
import app.sample.core.base.observer.DialogProgressObserver;
import app.sample.core.base.observer.DialogSnackbarObserver;
import app.sample.core.base.observer.DialogUiCloseObserver;

import java.util.HashMap;

/**
 * Dialog base that connects the view model's four event streams to dialog-side observers.
 */
public abstract class BaseDialog<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseBindingLibDialog<VM, DB>
{
    public HashMap viewCache;

    @Override
    public void b(Bundle savedInstanceState)
    {
        // This dialog is the lifecycle owner, so the LiveData observers are dropped when it is
        // destroyed.
        super.b(savedInstanceState);
        ((BaseViewModel) P0()).getToastEvent().observe(this, new DialogSnackbarObserver<>(this));
        ((BaseViewModel) P0()).getMessageEvent().observe(this, new DialogProgressObserver<>(this));
        ((BaseViewModel) P0()).getNavigationEvent().observe(this, new DialogUiCloseObserver<>(this));
        ((BaseViewModel) P0()).getDialogEvent().observe(this, new DialogGeneralDialogObserver<>(this));
    }

    @Override
    public void i0()
    {
        // marks the lifecycle callback as handled, as the superclass call would
        I = true;
        // Any progress dialog still showing is dismissed so it does not outlive this dialog.
        ProgressDialogHelper.INSTANCE.dismissDialogSafely();
    }

    public static final ViewDataBinding getBinding(BaseDialog dialog)
    {
        return dialog.R0();
    }

    public static final FragmentActivity getActivity(BaseDialog dialog)
    {
        return dialog.M0();
    }

    /**
     * The cache may be null; it is only emptied here, never created.
     */
    public void clearViewCache()
    {
        if (this.viewCache != null)
        {
            this.viewCache.clear();
        }
    }

    @Override
    public void b0()
    {
        // The cache is emptied only after the superclass callback has run.
        super.b0();
        clearViewCache();
    }
}
