/*
 * Declares the binding type for a layout with a RecyclerView and a BjnewsArticlesViewModel
 * variable, storing the recycler view handed in by the subclass constructor.
 */
package com.wj.sampleproject.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wj.sampleproject.viewmodel.BjnewsArticlesViewModel;

public abstract class AppFragmentBjnewsArticlesBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public BjnewsArticlesViewModel viewModel;
    public AppFragmentBjnewsArticlesBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView bindingRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = bindingRecyclerView;
    }

}
