/*
 * Abstract binding for the system category layout, whose only view is a RecyclerView passed in by
 * the Impl subclass; the constructor stores it and forwards the local field count to
 * ViewDataBinding.
 */
package com.wj.sampleproject.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AppFragmentSystemCategoryBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public AppFragmentSystemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
