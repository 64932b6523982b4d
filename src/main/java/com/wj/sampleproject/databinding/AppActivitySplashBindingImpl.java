/*
 * Binding for the splash layout, which has no expressions. It maps one root view and registers no
 * observable fields. dirtyFlags only tracks whether a pass is pending: invalidateAll sets the
 * initial bit and requests a rebind, and executeBindings just clears the flags, so
 * hasPendingBindings turns false after the first pass.
 */
package com.wj.sampleproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.wj.sampleproject.viewmodel.SplashViewModel;

public class AppActivitySplashBindingImpl extends AppActivitySplashBinding  {

    /**
     * No id lookups are needed, so mapBindings receives null for the id map.
     */
    public static final SparseIntArray viewIdsMap = null;
    // views
    public final android.view.View contentView;
    // dirty flags: 0x1 viewModel, 0x2 initial binding
    public long dirtyFlags;

    public AppActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is enough: slot 0 is the root view stored as contentView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, viewIdsMap));
    }
    private AppActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
        );
        dirtyFlags = -1L;
        contentView = (android.view.View) (bindings)[0];
        contentView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the initial-binding bit; replacing rather than OR-ing still leaves the flags
            // nonzero until executeBindings runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setViewModel(SplashViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is reported as accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view takes a bound value, so the pass only clears the pending bits under the lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
