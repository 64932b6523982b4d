/*
 * Binds a HomepageViewModel to a LinearLayout root containing a toolbar and a SmartRefreshLayout
 * that wraps the article RecyclerView. A new view model, or a change to its refreshing, loading or
 * empty fields, sets bits in mDirtyFlags and requests a rebind. executeBindings takes the bits,
 * rereads only the affected values and pushes them through BindingAdapters onto the refresh
 * layout. It also gives the menu item click listener to the toolbar. Two inverse listeners write
 * the refresh layout's state back into loading and empty. Bits: 0x1 refreshing, 0x2 loading, 0x4
 * empty, 0x8 view model, 0x10 full invalidation.
 */
package com.wj.sampleproject.databinding;

import com.wj.sampleproject.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import ui.adapter.BindingAdapters;

import cn.wj.android.base.databinding.BindingField;

import com.wj.sampleproject.BR;
import com.wj.sampleproject.viewmodel.HomepageViewModel;

public class AppFragmentHomepageBindingImpl extends AppFragmentHomepageBinding {

    /**
     * Only the RecyclerView is found by id, in slot 3; slots 0 to 2 (root, toolbar, refresh
     * layout) are filled through binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_articles, 3);
    }
    // listeners
    public InverseBindingListener loadingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg0 = BindingAdapters.getRefreshing(AppFragmentHomepageBindingImpl.this.mboundView2);
            HomepageViewModel viewModel = AppFragmentHomepageBindingImpl.this.viewModel;
            if (viewModel != null) {
                BindingField<Boolean> viewModelLoading = viewModel.getLoading();
                if (viewModelLoading != null) {
                    viewModelLoading.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Takes getLoadingMore from the refresh layout and sets it into viewModel.empty, with the same
     * null checks; setOnLoadMore receives this listener.
     */
    public InverseBindingListener emptyAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg0 = BindingAdapters.getLoadingMore(AppFragmentHomepageBindingImpl.this.mboundView2);
            HomepageViewModel viewModel = AppFragmentHomepageBindingImpl.this.viewModel;
            if (viewModel != null) {
                BindingField<Boolean> viewModelEmpty = viewModel.getEmpty();
                if (viewModelEmpty != null) {
                    viewModelEmpty.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Pending-change bits guarded by synchronized(this); the constructor's invalidateAll
     * overwrites the initial -1 with 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * The refresh layout in slot 2; every refresh-related BindingAdapters call and both inverse
     * listeners act on it.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView2;

    public AppFragmentHomepageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests a four-slot array from mapBindings, with sViewsWithIds placing the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AppFragmentHomepageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes recyclerView and slot 1 toolbar; the count of 3 matches observable slots
        // 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The toolbar's tag is cleared like those of the other tagged views, because it is a bind
        // target for setMenuItemClick.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask, so the pass that follows redoes all reads,
                // registrations and setter calls.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, from invalidation, a new view model or a field change, means a pass is
        // still owed.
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
        // Accepts only id 2, the id setViewModel passes to notifyPropertyChanged; other ids return
        // false and the value is not stored.
        if (2 == variableId) {
            setViewModel((HomepageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of every mask, so a new view model moves all three registrations and
     * replaces the commands and the menu listener. With null, the flags bind as false and the
     * callbacks as null.
     */
    public void setViewModel(HomepageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each case checks the type of the changed field
        switch (localFieldId) {
            // Slots match the updateRegistration calls: 0 refreshing, 1 loading, 2 empty; any
            // other slot returns false.
            case 0 : {
                cn.wj.android.base.databinding.BindingField viewModelRefreshing = (cn.wj.android.base.databinding.BindingField) object;
                return onRefreshingChanged(fieldId);
            }
            case 1 : {
                cn.wj.android.base.databinding.BindingField viewModelLoading = (cn.wj.android.base.databinding.BindingField) object;
                return onLoadingChanged(fieldId);
            }
            case 2 : {
                cn.wj.android.base.databinding.BindingField viewModelEmpty = (cn.wj.android.base.databinding.BindingField) object;
                return onEmptyChanged(fieldId);
            }
        }
        return false;
    }
    /**
     * Only BR._all, the whole-value id, marks the field dirty; other property ids return false.
     * The loading and empty handlers use bits 0x2 and 0x4 the same way.
     */
    public final boolean onRefreshingChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means changes made during this pass set new
        // bits and trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRefreshingGet = null;
        java.lang.Boolean viewModelRefreshingGet1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGet1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingGet = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelLoadMoreCommand = null;
        java.lang.Boolean viewModelLoadingGet1 = null;
        cn.wj.android.base.databinding.BindingField<java.lang.Boolean> viewModelEmptyGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGet1 = false;
        kotlin.jvm.functions.Function1<android.view.MenuItem, java.lang.Boolean> viewModelMenuItemClickListener = null;
        java.lang.Boolean viewModelEmptyGet1 = null;
        com.wj.sampleproject.viewmodel.HomepageViewModel viewModel = this.viewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelRefreshCommand = null;

        // If none of the five bits is set, the pass reads nothing and calls no setter.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The menu item click listener is grouped with the two commands: it is read once per
            // view model change and has no observable registration.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.getLoadMoreCommand();
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.getRefreshCommand();
                    // read viewModel.menuItemClickListener
                    viewModelMenuItemClickListener = viewModel.getMenuItemClickListener();
                }
            }
            // Example: a refreshing change alone gives flags 0x1, so only this block (0x19) runs,
            // and only setHasMore is called below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshingGet = viewModel.getRefreshing();
                    }
                    // With a null view model or field, null unregisters slot 0, so later changes
                    // on the old field no longer reach onFieldChange.
                    updateRegistration(0, viewModelRefreshingGet);


                    // A null field leaves the Boolean null; safeUnbox then yields false.
                    if (viewModelRefreshingGet != null) {
                        // read viewModel.refreshing.get()
                        viewModelRefreshingGet1 = viewModelRefreshingGet.get();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGet1);
            }
            // Loading and empty repeat the same steps with slots 1 and 2 and masks 0x1a and 0x1c.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoadingGet = viewModel.getLoading();
                    }
                    updateRegistration(1, viewModelLoadingGet);


                    if (viewModelLoadingGet != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet1 = viewModelLoadingGet.get();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet1);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmptyGet = viewModel.getEmpty();
                    }
                    updateRegistration(2, viewModelEmptyGet);


                    if (viewModelEmptyGet != null) {
                        // read viewModel.empty.get()
                        viewModelEmptyGet1 = viewModelEmptyGet.get();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empty.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyGet1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // The refresh layout's refreshing setter takes the loading value, and setHasMore below
            // takes the refreshing value.
            BindingAdapters.setRefreshing(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setHasMore(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGet1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // setLoadingMore takes the unboxed empty value.
            BindingAdapters.setLoadingMore(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGet1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs only for 0x8 or 0x10, so the toolbar and refresh callbacks are replaced only
            // when the view model changes or everything is invalidated.
            BindingAdapters.setOnRefresh(this.mboundView2, viewModelRefreshCommand, loadingAttrChanged);
            BindingAdapters.setOnLoadMore(this.mboundView2, viewModelLoadMoreCommand, emptyAttrChanged);
            BindingAdapters.setMenuItemClick(this.toolbar, viewModelMenuItemClickListener);
        }
    }
}
