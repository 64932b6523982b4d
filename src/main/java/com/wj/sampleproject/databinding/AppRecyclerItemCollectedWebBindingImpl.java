/*
 * Shows a saved website's name in a card row and wires click and long-click handlers from
 * CollectedWebViewModel, passing the row's CollectedWebEntity to each. The setters and
 * invalidateAll set bits 0x1 (item), 0x2 (view model) and 0x4 (full refresh) in mDirtyFlags.
 * executeBindings consumes those bits, rewriting the name only for item or refresh and rewriting
 * the handlers for any bit.
 */
package com.wj.sampleproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindings.support.ViewBindingAdapters;

import com.wj.sampleproject.entity.CollectedWebEntity;
import com.wj.sampleproject.viewmodel.CollectedWebViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class AppRecyclerItemCollectedWebBindingImpl extends AppRecyclerItemCollectedWebBinding {

    public static final SparseIntArray sViewsWithIds = null;

    public final androidx.cardview.widget.CardView rootCard;
    public final TextView nameView;
    public long mDirtyFlags = -1L;

    public AppRecyclerItemCollectedWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the CardView root and 1 the name TextView; the superclass receives no
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private AppRecyclerItemCollectedWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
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
        if (1 == variableId) {
            setItem((com.wj.sampleproject.entity.CollectedWebEntity) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.wj.sampleproject.viewmodel.CollectedWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.wj.sampleproject.entity.CollectedWebEntity item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(com.wj.sampleproject.viewmodel.CollectedWebViewModel viewModel) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectedWebEntity item = mItem;
        CollectedWebViewModel viewModel = mViewModel;
        // Declared without initial values and assigned exactly once on every path, so the
        // long-click handler stays effectively final and the lambda below can capture it.
        String itemName;
        Function1 viewModelOnItemClick;
        Function2<View, CollectedWebEntity, Boolean> viewModelOnItemLongClick;

        if ((dirtyFlags & 0x7L) != 0) {
            // read item.name
            itemName = (dirtyFlags & 0x5L) != 0 && item != null ? item.getName() : null;
            // A null view model leaves both handlers null, and they are still passed on below.
            if (viewModel != null) {
                // read viewModel.onItemLongClick
                viewModelOnItemLongClick = viewModel.getOnItemLongClick();
                // read viewModel.onItemClick
                viewModelOnItemClick = viewModel.getOnItemClick();
            } else {
                viewModelOnItemClick = null;
                viewModelOnItemLongClick = null;
            }
        } else {
            viewModelOnItemClick = null;
            itemName = null;
            viewModelOnItemLongClick = null;
        }
        // Example: a view-model change sets only 0x2, and 0x2 & 0x5 is 0, so the name keeps its
        // current text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, itemName);
        }
        // The lambda captures this pass's item and callback, and a later setItem sets 0x1, which
        // falls within 0x7, so the listener is rebuilt with the new item. A callback that returns
        // false or null also leaves the long click unconsumed.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setOnItemClick(this.nameView, viewModelOnItemClick, item, null);
            // a missing callback does not consume the long click
            this.nameView.setOnLongClickListener(v -> viewModelOnItemLongClick != null
                    && Boolean.TRUE.equals(viewModelOnItemLongClick.invoke(v, item)));
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
