/*
 * Abstract binding for the project fragment layout that exposes the SlidingTabLayout and
 * CustomViewPager the Impl subclass passes in from its mapped views; it declares no view-model
 * variable and forwards the local field count to ViewDataBinding.
 */
package com.wj.sampleproject.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.wj.android.views.custom.CustomViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class AppFragmentProjectBinding extends ViewDataBinding {

    public final SlidingTabLayout tabLayout;
    public final CustomViewPager viewPager;

    public AppFragmentProjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SlidingTabLayout tabLayout, CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
