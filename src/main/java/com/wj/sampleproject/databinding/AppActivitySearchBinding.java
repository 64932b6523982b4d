/*
 * Base type for the search screen's binding: it holds the SearchViewModel variable and keeps the
 * two RecyclerViews and the Toolbar that a subclass passes to the constructor. localFieldCount is
 * handed to ViewDataBinding.
 */
package com.wj.sampleproject.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wj.sampleproject.viewmodel.SearchViewModel;

public abstract class AppActivitySearchBinding extends ViewDataBinding {

    public SearchViewModel viewModel;

    public final RecyclerView recyclerView;
    
    public final RecyclerView resultRecyclerView;
    
    public final Toolbar toolbar;

    public AppActivitySearchBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, RecyclerView resultRecyclerView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.resultRecyclerView = resultRecyclerView;
        this.toolbar = toolbar;
    }
}
