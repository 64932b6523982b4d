/*
 * Binds a LinearLayout root holding the tab layout and view pager, with no variables or observable
 * fields. Its only state is the dirty flag, set at construction and cleared by the first pass.
 */
package com.wj.sampleproject.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.wj.sampleproject.R;

public class AppFragmentBjnewsBindingImpl extends AppFragmentBjnewsBinding {

    /**
     * Puts tabLayout in slot 1 and viewPager in slot 2; mapBindings fills slot 0 with the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;

    public AppFragmentBjnewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AppFragmentBjnewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
            , (cn.wj.android.views.custom.CustomViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every id but stores nothing, since the class has no variable fields to
        // store into.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the 0x1 bit set by invalidateAll; there are no values to push into the
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
