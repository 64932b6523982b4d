/*
 * Holds the toolbar and RecyclerView of the collection layout, as passed in by the subclass
 * constructor, plus the viewModel field that AppActivityCollectionBindingImpl reads when it binds.
 */
package com.wj.sampleproject.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wj.sampleproject.viewmodel.CollectionViewModel;

public abstract class AppActivityCollectionBinding extends ViewDataBinding
{
    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public CollectionViewModel viewModel;

    public AppActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RecyclerView recyclerView, Toolbar toolbar)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
