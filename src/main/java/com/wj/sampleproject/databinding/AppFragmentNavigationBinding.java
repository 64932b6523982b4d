/*
 * Abstract base for a layout whose only bound view is a RecyclerView, kept as a final public field
 * after ViewDataBinding is constructed.
 */
package com.wj.sampleproject.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AppFragmentNavigationBinding extends ViewDataBinding {
    // views
    public final RecyclerView recyclerView;
    public AppFragmentNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
		, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
