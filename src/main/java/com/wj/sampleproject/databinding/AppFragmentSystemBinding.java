/*
 * Abstract binding for the system fragment layout. It keeps the CustomViewPager and the
 * SystemViewModel field that AppFragmentSystemBindingImpl reads, and its constructor stores
 * viewPager and hands the local field count to ViewDataBinding.
 */
package com.wj.sampleproject.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import cn.wj.android.views.custom.CustomViewPager;

import com.wj.sampleproject.viewmodel.SystemViewModel;

public abstract class AppFragmentSystemBinding extends ViewDataBinding {

    public final CustomViewPager viewPager;
    public SystemViewModel mViewModel;

    public AppFragmentSystemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar mainToolbar, CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
