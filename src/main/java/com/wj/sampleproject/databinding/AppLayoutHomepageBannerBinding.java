/*
 * Abstract binding for the homepage banner layout that holds the ViewPager and the
 * HomepageViewModel the Impl subclass binds. The static inflate builds the binding from the
 * app_layout_homepage_banner layout using the default DataBindingComponent.
 */
package com.wj.sampleproject.databinding;

import com.wj.sampleproject.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingUtil;

import com.wj.sampleproject.viewmodel.HomepageViewModel;

public abstract class AppLayoutHomepageBannerBinding extends ViewDataBinding {

    public final ViewPager viewPager;
    public HomepageViewModel mViewModel;

    public AppLayoutHomepageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    /**
     * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(HomepageViewModel ViewModel);

    public static AppLayoutHomepageBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
        return (AppLayoutHomepageBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_layout_homepage_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
