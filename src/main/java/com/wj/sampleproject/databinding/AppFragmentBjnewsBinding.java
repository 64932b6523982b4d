/*
 * Abstract base for a layout with a SlidingTabLayout and a CustomViewPager. It keeps both views as
 * final public fields and passes the binding component, root and local field count to
 * ViewDataBinding.
 */
package com.wj.sampleproject.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.wj.android.views.custom.CustomViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class AppFragmentBjnewsBinding extends ViewDataBinding {
    // views
    public final SlidingTabLayout tabLayout;
    public final CustomViewPager viewPager;
    public AppFragmentBjnewsBinding(Object _bindingComponent, View _root, int _localFieldCount
		, SlidingTabLayout tabLayout
		, CustomViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
