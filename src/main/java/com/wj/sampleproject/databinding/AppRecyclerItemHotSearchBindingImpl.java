/*
 * Shows a hot-search term's name in a single TextView and sets a click handler from
 * SearchViewModel that receives the term's NameEntity. The setters and invalidateAll set bits 0x1,
 * 0x2 and 0x4. executeBindings copies and clears them under the lock, writing the text for item or
 * refresh and the click handler for any bit.
 */
package com.wj.sampleproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.entity.NameEntity;

import bindings.support.ViewBindingAdapters;

import com.wj.sampleproject.viewmodel.SearchViewModel;

import kotlin.jvm.functions.Function1;

public class AppRecyclerItemHotSearchBindingImpl extends AppRecyclerItemHotSearchBinding {

    public static final SparseIntArray sViewsWithIds = null;

    public final TextView nameView;
    public long mDirtyFlags = -1L;

    public AppRecyclerItemHotSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the TextView is the root view itself, in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private AppRecyclerItemHotSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.nameView = (android.widget.TextView) bindings[0];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 takes the item and id 2 the view model; other ids return false without touching
        // state.
        if (1 == variableId) {
            setItem((NameEntity) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.wj.sampleproject.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(NameEntity item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(com.wj.sampleproject.viewmodel.SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock, so a setter that runs during binding leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NameEntity item = mItem;
        Function1 viewModelOnHotSearchItemClick = null;
        String itemName = null;
        SearchViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is item or refresh. On a view-model-only change the name stays null, but the
            // text is not rewritten then.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                }
            }
                    // The handler is read whenever any bit is set, because the item passed with it
                    // below also changes on item updates.
                    if (viewModel != null) {
                        // read viewModel.onHotSearchItemClick
                        viewModelOnHotSearchItemClick = viewModel.getOnHotSearchItemClick();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, itemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setItem alone gives 0x1, and 0x1 & 0x7 is nonzero, so the same handler is
            // reinstalled with the new item.
            ViewBindingAdapters.setOnItemClick(this.nameView, viewModelOnHotSearchItemClick, item, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
