/*
 * Base type for the system-articles screen binding: it holds the RecyclerView and Toolbar handed
 * in by a subclass constructor, plus the SystemArticlesViewModel variable that the subclass's
 * binding pass reads.
 */
package com.wj.sampleproject.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wj.sampleproject.viewmodel.SystemArticlesViewModel;

public abstract class AppActivitySystemArticlesBinding extends ViewDataBinding {
    // views
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    // variables
    public SystemArticlesViewModel viewModel;

    public AppActivitySystemArticlesBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView, Toolbar toolbar    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
