package com.wj.sampleproject.base.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import cn.wj.android.base.ui.fragment.BaseBindingLibFragment;

import com.wj.sampleproject.base.mvvm.BaseViewModel;

import app.progress.ProgressDialogHelper;

import app.sample.core.base.observer.FragmentGeneralDialogObserver;
import app.sample.core.base.observer.FragmentProgressObserver;
import app.sample.core.base.observer.FragmentSnackbarObserver;
import app.sample.core.base.observer.FragmentUiCloseObserver;

import java.util.HashMap;

/**
 * Fragment base that connects the view model's four event streams to fragment-side observers.
 */
public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseBindingLibFragment<VM, DB>
{
    /**
     * True from construction until i0 runs; nothing here sets it back to true.
     */
    public boolean firstVisit;

    public HashMap viewCache;

    @Override
    public void b(Bundle savedInstanceState)
    {
        // This fragment is the lifecycle owner, so the observers are dropped when it is destroyed.
        super.b(savedInstanceState);
        ((BaseViewModel) L0()).getToastEvent().observe(this, new FragmentSnackbarObserver<>(this));
        ((BaseViewModel) L0()).getMessageEvent().observe(this, new FragmentProgressObserver<>(this));
        ((BaseViewModel) L0()).getNavigationEvent().observe(this, new FragmentUiCloseObserver<>(this));
        ((BaseViewModel) L0()).getDialogEvent().observe(this, new FragmentGeneralDialogObserver<>(this));
    }

    @Override
    public void b0()
    {
        // marks the lifecycle callback as handled, as the superclass call would
        I = true;
        clearViewCache();
    }

    @Override
    public void i0()
    {
        // Same handled flag as in b0; this callback also ends the first visit and dismisses any
        // progress dialog.
        I = true;
        firstVisit = false;
        ProgressDialogHelper.INSTANCE.dismissDialogSafely();
    }

    public static final ViewDataBinding getBinding(BaseFragment fragment)
    {
        return fragment.N0();
    }

    public static final FragmentActivity getActivity(BaseFragment fragment)
    {
        return fragment.I0();
    }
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

    public BaseFragment()
    {
        super();
        this.firstVisit=true;
    }
}
