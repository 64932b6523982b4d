/*
 * Binding for the system category layout, in which the RecyclerView is itself the root in slot 0.
 * It accepts a SystemCategoryViewModel through setVariable but binds no expressions, so
 * executeBindings only clears the dirty bits.
 */
package com.wj.sampleproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.wj.sampleproject.viewmodel.SystemCategoryViewModel;

public class AppFragmentSystemCategoryBindingImpl extends AppFragmentSystemCategoryBinding {

    /**
     * null because no view is mapped by id; the single slot is filled with the root.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = 0xffffffffffffffffL;
    public AppFragmentSystemCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private AppFragmentSystemCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so hasPendingBindings stays true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 2 is accepted and reported as set; any other id returns false.
        if (2 == variableId) {
            setViewModel((SystemCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SystemCategoryViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
