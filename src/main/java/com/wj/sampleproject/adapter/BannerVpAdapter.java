/*
 * Drives the homepage banner carousel: each page is inflated from the banner item binding and
 * given the shared view model and its BannerEntity. The page's root view is the key the pager
 * later passes to isViewFromObject and destroyItem.
 */
package com.wj.sampleproject.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.wj.sampleproject.databinding.AppViewpagerItemBannerBinding;
import com.wj.sampleproject.viewmodel.HomepageViewModel;

import app.data.entity.BannerEntity;

import java.util.ArrayList;

/**
 * @desc 首页Banner轮播图
 */
public final class BannerVpAdapter extends PagerAdapter
{
    public HomepageViewModel viewModel;
    public final ArrayList<BannerEntity> items=new ArrayList<>();

    @Override
    public boolean isViewFromObject(View view, Object o)
    {
        return view.equals(o);
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        // Inflated with attachToParent false and added to the container by hand, so the same root
        // view is attached once and also returned as the page key.
        AppViewpagerItemBannerBinding binding=AppViewpagerItemBannerBinding.inflate(LayoutInflater.from(container.getContext()),container,false);
        binding.setViewModel(viewModel);
        binding.setBanner(items.get(position));
        container.addView(binding.getRoot());
        View view =binding.getRoot();
        return view;
    }

    /**
     * Only pages instantiated after this call get the new view model; pages already created keep
     * the one they were bound with.
     */
    public final void setViewModel(HomepageViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    public final void setItems(ArrayList<BannerEntity> ls)
    {
        // Replaces the list rather than appending, then notifyDataSetChanged makes the pager
        // re-query getCount; ls must be non-null, since ArrayList.addAll throws on null.
        items.clear();
        items.addAll(ls);
        notifyDataSetChanged();
    }
}
