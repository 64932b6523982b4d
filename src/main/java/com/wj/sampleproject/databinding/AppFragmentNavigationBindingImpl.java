/*
 * Binds a layout whose root is the RecyclerView. It has no observable fields and pushes nothing
 * into the view, so its only state is a dirty bit set at construction and cleared by
 * executeBindings.
 */
package com.wj.sampleproject.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.wj.sampleproject.viewmodel.NavigationViewModel;

public class AppFragmentNavigationBindingImpl extends AppFragmentNavigationBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id lookups; mapBindings finds the single view, slot 0, through its binding tag.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;

    public AppFragmentNavigationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private AppFragmentNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView is the root itself, so its tag is cleared before setRootTag; the local
        // field count is 0, so onFieldChange never has a slot to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and requests a pass, which simply clears it.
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
        // Id 2 returns true after calling setViewModel, which takes no action here, so the view
        // model is neither stored nor rebound; any other id returns false.
        if (2 == variableId) {
            setViewModel((NavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(NavigationViewModel ViewModel) {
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
}
