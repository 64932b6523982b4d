/*
 * Binding for the project fragment layout that has no variables and no observed fields. It only
 * maps the LinearLayout root, the tab layout and the view pager, so a binding pass does nothing
 * except clear the dirty flag.
 */
package com.wj.sampleproject.databinding;

import com.wj.sampleproject.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import cn.wj.android.views.custom.CustomViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public class AppFragmentProjectBindingImpl extends AppFragmentProjectBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final LinearLayout mboundView0;
    public AppFragmentProjectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 is the root, and slots 1 and 2 hold the two views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AppFragmentProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which fits onFieldChange returning false for every call.
        super(bindingComponent, root, 0
            , (SlidingTabLayout) bindings[1]
            , (CustomViewPager) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executeBindings only clears the single 0x1 bit set by
            // invalidateAll, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
