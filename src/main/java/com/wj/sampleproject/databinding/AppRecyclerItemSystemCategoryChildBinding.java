/*
 * Holds the current category and view model for a system category child row; the constructor
 * passes on only the binding component, root view and observable field count.
 */
package com.wj.sampleproject.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.data.entity.SystemCategoryEntity;

import com.wj.sampleproject.viewmodel.SystemCategoryViewModel;

public abstract class AppRecyclerItemSystemCategoryChildBinding extends ViewDataBinding {
    public SystemCategoryEntity mCategory;
    public SystemCategoryViewModel mViewModel;

    public AppRecyclerItemSystemCategoryChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
