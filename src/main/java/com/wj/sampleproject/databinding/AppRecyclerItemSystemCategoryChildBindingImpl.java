/*
 * Binds one system category child row: the category name is shown in a TextView, and the
 * SystemCategoryViewModel's item click action is attached to that TextView with the category as
 * its argument. setCategory and setViewModel store their value, set dirty bit 0x1 or 0x2, report
 * the property change and request a rebind. executeBindings takes and clears the bits under the
 * lock, then redoes only the view updates whose inputs changed, with 0x4 standing for a full
 * invalidation.
 */
package com.wj.sampleproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.data.entity.SystemCategoryEntity;

import bindings.support.ViewBindingAdapters;

import com.wj.sampleproject.viewmodel.SystemCategoryViewModel;

import kotlin.jvm.functions.Function1;

public class AppRecyclerItemSystemCategoryChildBindingImpl extends AppRecyclerItemSystemCategoryChildBinding  {

    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final FrameLayout container;
    public final TextView titleView;

    public AppRecyclerItemSystemCategoryChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two bound views are mapped: the root container at index 0 and the title at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private AppRecyclerItemSystemCategoryChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, replacing the all-ones start value, so the first
        // executeBindings applies both the name and the click handler.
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
            // Id 1 is the category and id 2 the view model; other ids return false, and a value of
            // the wrong type fails its cast.
            if (1 == variableId) {
                setCategory((SystemCategoryEntity) variable);
            }
            else if (2 == variableId) {
                setViewModel((SystemCategoryViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCategory(SystemCategoryEntity Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(SystemCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
        SystemCategoryEntity category = mCategory;
        SystemCategoryViewModel viewModel = mViewModel;
        String categoryName = null;
        Function1 viewModelItemClickAction = null;

        // Mask 0x7 includes every bit because the click binding reads both inputs; with a null
        // view model the action stays null, and that null is passed on.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.itemClickAction
                viewModelItemClickAction = viewModel.getItemClickAction();
            }
        }
        // Example: setCategory alone gives flags 0x1. Since 0x1 & 0x5 is nonzero, the name is
        // reread and set, and since 0x1 & 0x7 is nonzero, the click handler is rebound with the
        // new category.
        if ((dirtyFlags & 0x5L) != 0) {

                if (category != null) {
                    // read category.name
                    categoryName = category.name;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, categoryName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.setOnItemClick(this.titleView, viewModelItemClickAction, category, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
