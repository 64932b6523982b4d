/*
 * Holds the shared state of the system category row binding: the nested RecyclerView, fixed at
 * construction, and the category most recently set.
 */
package com.wj.sampleproject.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.entity.SystemCategoryEntity;

public abstract class AppRecyclerItemSystemCategoryBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public SystemCategoryEntity mCategory;

    public AppRecyclerItemSystemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
