/*
 * Declares the banner page binding: the banner ImageView fixed at construction, the current
 * BannerEntity, and abstract setters for the banner and the view model.
 */
package com.wj.sampleproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.data.entity.BannerEntity;

import androidx.databinding.DataBindingUtil;

import com.wj.sampleproject.R;
import com.wj.sampleproject.viewmodel.HomepageViewModel;

public abstract class AppViewpagerItemBannerBinding extends ViewDataBinding {
    public final ImageView bannerImage;
    public BannerEntity mBanner;

    public AppViewpagerItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
    }
    public abstract void setBanner(BannerEntity banner);
    public abstract void setViewModel(HomepageViewModel viewModel);
    /**
     * Inflates the app_viewpager_item_banner layout with the default binding component and casts
     * the result to this type; attachToRoot decides whether the view is added to root.
     */
    public static AppViewpagerItemBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AppViewpagerItemBannerBinding) inflateInternal(inflater, R.layout.app_viewpager_item_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
