/*
 * Keeps references to the login layout's account, password and code inputs, its login and register
 * buttons and its agreement view, plus the LoginViewModel field a subclass binds. The constructor
 * also receives forgetTextView, lineView and imageView but keeps no field for them.
 */
package com.wj.sampleproject.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.wj.android.views.custom.DrawableEditText;

import com.wj.sampleproject.viewmodel.LoginViewModel;

public abstract class AppActivityLoginBinding extends ViewDataBinding
{
    public final DrawableEditText accountEdit;

    public final DrawableEditText passwordEdit;

    public final DrawableEditText codeEdit;

    public final TextView loginButton;

    public final TextView registerButton;

    public final View agreementView;

    public LoginViewModel viewModel;

    /**
     * A subclass must pass the views in this exact order; only six of the nine view arguments are
     * stored.
     */
    public AppActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawableEditText accountEdit, DrawableEditText passwordEdit, DrawableEditText codeEdit, TextView loginButton, TextView registerButton, TextView forgetTextView, View lineView, View agreementView, View imageView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountEdit = accountEdit;
        this.passwordEdit = passwordEdit;
        this.codeEdit = codeEdit;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.agreementView = agreementView;
    }

}
