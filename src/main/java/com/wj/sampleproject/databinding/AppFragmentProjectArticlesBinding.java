/*
 * Abstract base for the project articles layout. It holds the RecyclerView as a final public view
 * and a public mViewModel field for the ProjectArticlesViewModel variable; the constructor sets
 * only the view, leaving mViewModel null.
 */
package com.wj.sampleproject.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wj.sampleproject.viewmodel.ProjectArticlesViewModel;

public abstract class AppFragmentProjectArticlesBinding extends ViewDataBinding {
    // variables
    public ProjectArticlesViewModel mViewModel;

    // views
    public final RecyclerView recyclerView;
    public AppFragmentProjectArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount
		, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
