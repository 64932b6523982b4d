/*
 * Abstract base for a navigation child row binding: it holds no views, only the ArticleEntity item
 * and NavigationViewModel that a subclass binds into the row.
 */
package com.wj.sampleproject.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.data.entity.ArticleEntity;

import com.wj.sampleproject.viewmodel.NavigationViewModel;

public abstract class AppRecyclerItemNavigationChildBinding extends ViewDataBinding {

    public NavigationViewModel mViewModel;
    public ArticleEntity mItem;

    public AppRecyclerItemNavigationChildBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
