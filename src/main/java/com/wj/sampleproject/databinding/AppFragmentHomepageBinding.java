/*
 * Abstract base for the homepage layout. It holds the RecyclerView and the Toolbar as final public
 * views, plus the HomepageViewModel variable, which the subclass assigns in setViewModel and reads
 * in executeBindings.
 */
package com.wj.sampleproject.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wj.sampleproject.viewmodel.HomepageViewModel;

public abstract class AppFragmentHomepageBinding extends ViewDataBinding {
    // variables
    public HomepageViewModel viewModel;

    // views
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public AppFragmentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount
		, RecyclerView recyclerView
		, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
