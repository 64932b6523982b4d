/*
 * Drives the main screen's view pager and bottom navigation from a MainViewModel. Three dirty bits
 * stand for selectedTab, the view model and a full refresh. setViewModel, onFieldChange and
 * invalidateAll set them under the instance lock and request a rebind. executeBindings then takes
 * and clears them, attaches a navigation listener built from the view model's item handler, sets
 * the pager's offscreen limit on a full refresh, and moves the pager to selectedTab.
 */
package com.wj.sampleproject.databinding;

import com.wj.sampleproject.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import cn.wj.android.databinding.adapter.ViewPagerBindingAdapterKt;

import cn.wj.android.base.databinding.BindingField;
import cn.wj.android.views.custom.CustomViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wj.sampleproject.viewmodel.MainViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class AppActivityMainBindingImpl extends AppActivityMainBinding {

    /**
     * Only v_divider is found by id, in slot 3 of the 4-slot bindings array; slots 0 to 2 hold the
     * root, the pager and the navigation bar.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_divider, 3);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Bits follow the flag mapping at the end of the class; -1 marks everything dirty until the
     * constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;

    public AppActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AppActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single registration, id 0 for selectedTab.
        super(bindingComponent, root, 1
                , (BottomNavigationView) bindings[2], (CustomViewPager) bindings[1]
                , (View) bindings[3]);
        this.bottomNavigation.setTag(null);
        this.viewPager.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 falls inside both masks 0x6 and 0x7, so a full refresh re-runs every step in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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

    /**
     * Accepts only variable id 2, cast to MainViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.wj.sampleproject.viewmodel.MainViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass rebuild the navigation listener and re-read selectedTab from the
     * new model.
     */
    public void setViewModel(com.wj.sampleproject.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Only local field 0, selectedTab, is registered, so any other id is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        BindingField field = (BindingField) object;
        return onChangeViewModelSelectedTab(fieldId);
    }
    /**
     * A fieldId of 0, the whole-observable change, sets 0x1; other property ids return false and
     * cause no rebind.
     */
    public final boolean onChangeViewModelSelectedTab(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock first. selectedTab is read and re-registered for
     * any dirty bit, but the item handler only when the view model changed or on a full refresh.
     * Example: when selectedTab changes to 2, only 0x1 is set, so the listener stays in place and
     * setCurrentItem receives 2.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function1 viewModelOnItemSelected = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedTab = null;
        com.wj.sampleproject.viewmodel.MainViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSelectedTabGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onItemSelected
                            viewModelOnItemSelected = viewModel.getOnItemSelected();
                        }
                }

                if (viewModel != null) {
                    // read viewModel.selectedTab
                    viewModelSelectedTab = viewModel.getSelectedTab();
                }
                // Re-registering on each pass moves the observer to whatever selectedTab object
                // the current view model holds, or drops it when that is null.
                updateRegistration(0, viewModelSelectedTab);


                if (viewModelSelectedTab != null) {
                    // read viewModel.selectedTab.get()
                    viewModelSelectedTabGet = viewModelSelectedTab.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null navigation bar makes checkNotNullParameter throw, so the pass stops before
            // any listener or pager update.
            com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation = this.bottomNavigation;
            if (bottomNavigation == null) {
                Intrinsics.checkNotNullParameter(bottomNavigation, "bnv");
                throw null;
            }
            // A new listener replaces the old one each time the view model changes, so item
            // selections reach the current handler; a null view model passes a null handler.
            bottomNavigation.setOnNavigationItemSelectedListener(
                new app.ui.listener.NavItemListener(
                    bottomNavigation, null, viewModelOnItemSelected));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full refresh, since the limit does not depend on the view model.
            ViewPagerBindingAdapterKt.setOffscreenPageLimit(this.viewPager, Integer.valueOf(10));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit, including a view-model change; a null view model or
            // selectedTab passes null.
            ViewPagerBindingAdapterKt.setCurrentItem(this.viewPager, viewModelSelectedTabGet, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedTab
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
