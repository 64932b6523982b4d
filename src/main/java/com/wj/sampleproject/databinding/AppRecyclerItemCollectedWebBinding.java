/*
 * Abstract base for a saved-website row binding: it holds no views, only the CollectedWebEntity
 * item and CollectedWebViewModel that the subclass binds into its own views.
 */
package com.wj.sampleproject.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wj.sampleproject.entity.CollectedWebEntity;
import com.wj.sampleproject.viewmodel.CollectedWebViewModel;

public abstract class AppRecyclerItemCollectedWebBinding extends ViewDataBinding {

    public CollectedWebViewModel mViewModel;
    public CollectedWebEntity mItem;

    public AppRecyclerItemCollectedWebBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
