/*
 * Concrete binding that maps a single root view and keeps a dirty-flag word. The constructor marks
 * the binding dirty through invalidateAll, which requests a rebind. executeBindings only clears
 * that word. The setters store values without setting flags or requesting a rebind, so no view
 * reads item or viewModel.
 */
package cn.wj.android.recyclerview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.wj.android.recyclerview.BR;

public class RvLayoutDatabindingIdsBindingImpl extends RvLayoutDatabindingIdsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final View mboundView0;
    /**
     * All bits are set, so hasPendingBindings reports true before the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public RvLayoutDatabindingIdsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of views to map, so bindings holds only the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public RvLayoutDatabindingIdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mboundView0 = (View) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id leaves variableSet false, which tells the caller the variable doesn't
        // belong to this layout.
        if (BR.item == variableId) {
            setItem((String) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings resets it to
            // 0.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setItem(String Item) {
        // Neither setter touches mDirtyFlags, so a new value schedules no rebind.
        mItem = Item;
    }

    @Override
    public void setViewModel(String ViewModel) {
        mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
