/*
 * Writes a navigation group's name into its title and turns off nested scrolling on the children
 * list. setItem sets bit 0x1, and invalidateAll, run by the constructor, sets 0x4. executeBindings
 * copies and clears the bits under the lock, updates the title for either bit and changes the
 * list's scrolling only on a full refresh.
 */
package com.wj.sampleproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.entity.NavigationListEntity;

import cn.wj.android.recyclerview.databinding.RecyclerViewBindingAdapterKt;

import com.wj.sampleproject.viewmodel.NavigationViewModel;

public class AppRecyclerItemNavigationBindingImpl extends AppRecyclerItemNavigationBinding {

    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout rootLayout;
    public final TextView titleView;
    public long mDirtyFlags = -1L;

    public AppRecyclerItemNavigationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the LinearLayout root, 1 the title, and 2 the children list passed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AppRecyclerItemNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.childrenRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits outright, since 0x4 alone already satisfies both masks in
                // executeBindings.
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
        // Id 1 takes the item and id 2 is routed to setViewModel; other ids return false.
        if (1 == variableId) {
            setItem((NavigationListEntity) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.wj.sampleproject.viewmodel.NavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(NavigationListEntity item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(NavigationViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavigationListEntity item = mItem;
        String itemName = null;

        // 0x5 is item or refresh; with a null item the title is set to null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemName);
        }
        // Runs only on a full refresh: setItem alone gives 0x1, and 0x1 & 0x4 is 0, so the list's
        // setting is not reapplied for each new item.
        if ((dirtyFlags & 0x4L) != 0) {
            RecyclerViewBindingAdapterKt.setRecyclerViewIsNestedScrollingEnabled(this.childrenRecycler, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
