/*
 * Abstract base for a navigation group row binding: it keeps the nested children RecyclerView and
 * the NavigationListEntity item that the subclass binds into its title.
 */
package com.wj.sampleproject.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.entity.NavigationListEntity;

public abstract class AppRecyclerItemNavigationBinding extends ViewDataBinding {
    public final RecyclerView childrenRecycler;

    public NavigationListEntity mItem;

    public AppRecyclerItemNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView childrenRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childrenRecycler = childrenRecycler;
    }
}
