/*
 * Base type for the main screen's binding: it keeps the bottom navigation bar and view pager
 * passed in by a subclass, and holds the MainViewModel variable. localFieldCount is handed to
 * ViewDataBinding.
 */
package com.wj.sampleproject.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.wj.android.views.custom.CustomViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wj.sampleproject.viewmodel.MainViewModel;

public abstract class AppActivityMainBinding extends ViewDataBinding {

    public MainViewModel mViewModel;

    public final BottomNavigationView bottomNavigation;
    
    public final CustomViewPager viewPager;

    public AppActivityMainBinding(Object bindingComponent, View root, int localFieldCount, BottomNavigationView bottomNavigation, CustomViewPager viewPager, View view) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }
}
