/*
 * Gives each subclass four LiveData event channels, for dialog configs, snackbar messages,
 * progress and navigation/close; BaseDialog and BaseFragment observe them in onCreate. Posting a
 * value to one of them is how a view model asks its view to show or close something. The class
 * also joins the Koin container as a KoinComponent.
 */
package com.wj.sampleproject.base.mvvm;

import androidx.lifecycle.MutableLiveData;

import cn.wj.android.base.mvvm.BaseMvvmViewModel;

import com.wj.sampleproject.dialog.GeneralDialog;

import app.model.ProgressModel;
import app.model.UiCloseModel;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

import app.model.SnackbarConfig;

public abstract class BaseViewModel extends BaseMvvmViewModel implements KoinComponent
{
    public final MutableLiveData<GeneralDialog.Config> dialogEvent = new MutableLiveData<GeneralDialog.Config>();
    public final MutableLiveData<SnackbarConfig> toastEvent = new MutableLiveData<SnackbarConfig>();
    public final MutableLiveData<ProgressModel> progressEvent = new MutableLiveData<ProgressModel>();
    public final MutableLiveData<UiCloseModel> navigationEvent = new MutableLiveData<UiCloseModel>();

    public final MutableLiveData<ProgressModel> getProgressEvent()
    {
        return progressEvent;
    }
    public final MutableLiveData<GeneralDialog.Config> getDialogEvent()
    {
        return dialogEvent;
    }

    public final MutableLiveData<SnackbarConfig> getToastEvent()
    {
        return toastEvent;
    }

    public final MutableLiveData<UiCloseModel> getNavigationEvent()
    {
        return navigationEvent;
    }

    @Override
    public Koin getKoin()
    {
        // Java has to call the Kotlin interface's default body explicitly through DefaultImpls,
        // because it is not inherited.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
