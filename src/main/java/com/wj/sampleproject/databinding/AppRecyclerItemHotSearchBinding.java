/*
 * Abstract base for a hot-search row binding: it holds no views, only a NameEntity item and a
 * SearchViewModel that the subclass binds into its text view.
 */
package com.wj.sampleproject.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.data.entity.NameEntity;

import com.wj.sampleproject.viewmodel.SearchViewModel;

public abstract class AppRecyclerItemHotSearchBinding extends ViewDataBinding {

    public SearchViewModel mViewModel;
    public NameEntity mItem;

    public AppRecyclerItemHotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
