/*
 * Binds one system category row: the category name goes into a TextView, and the nested
 * RecyclerView has nested scrolling turned off. A setCategory call sets dirty bit 0x1, reports the
 * change and requests a rebind. executeBindings snapshots and clears the bits under the lock and
 * updates only what those bits touch, with 0x4 meaning a full invalidation as set by
 * invalidateAll.
 */
package com.wj.sampleproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.data.entity.SystemCategoryEntity;

import cn.wj.android.recyclerview.databinding.RecyclerViewBindingAdapterKt;

import com.wj.sampleproject.viewmodel.SystemCategoryViewModel;

public class AppRecyclerItemSystemCategoryBindingImpl extends AppRecyclerItemSystemCategoryBinding  {

    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout container;
    public final TextView titleView;

    public AppRecyclerItemSystemCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three bound views are mapped: the container at index 0, the title at 1 and the
        // RecyclerView at 2, which the base constructor stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AppRecyclerItemSystemCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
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

    public void setCategory(SystemCategoryEntity category) {
        this.mCategory = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Neither stores the view model nor sets a dirty bit, so setVariable with id 2 returns true
     * yet no view changes.
     */
    public void setViewModel(SystemCategoryViewModel ViewModel) {}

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
        String categoryName = null;

        // Mask 0x5 is category or invalidate all; a null category leaves the name null, so the
        // title is given null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (category != null) {
                    // read category.name
                    categoryName = category.name;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, categoryName);
        }
        // Only the invalidate-all bit reaches this step, so nested scrolling is switched off on
        // the first pass and after invalidateAll. A later setCategory gives flags 0x1, and 0x1 &
        // 0x4 is 0, so this step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            RecyclerViewBindingAdapterKt.setRecyclerViewIsNestedScrollingEnabled(this.recyclerView, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
