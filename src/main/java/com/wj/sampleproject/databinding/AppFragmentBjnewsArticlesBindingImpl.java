/*
 * Binds a BjnewsArticlesViewModel to a SmartRefreshLayout root and exposes its RecyclerView child
 * to callers. State comes in two ways: through setViewModel, or through changes to the view
 * model's refreshing, loading and empty fields. Each of these ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits and pushes only the affected
 * values through BindingAdapters. Two inverse listeners carry layout state back into the view
 * model's loading and empty fields. Bits: 0x1 refreshing, 0x2 loading, 0x4 empty, 0x8 view model,
 * 0x10 full invalidation.
 */
package com.wj.sampleproject.databinding;

import com.wj.sampleproject.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import ui.adapter.BindingAdapters;

import cn.wj.android.base.databinding.BindingField;

import com.wj.sampleproject.BR;
import com.wj.sampleproject.viewmodel.BjnewsArticlesViewModel;

public class AppFragmentBjnewsArticlesBindingImpl extends AppFragmentBjnewsArticlesBinding {

    /**
     * Maps the RecyclerView's id to slot 1 of the array built by mapBindings; the root layout,
     * found through its binding tag, takes slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_bjnews_articles, 1);
    }
    // listeners
    public InverseBindingListener loadingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg0 = BindingAdapters.getRefreshing(AppFragmentBjnewsArticlesBindingImpl.this.mboundView0);
            BjnewsArticlesViewModel viewModel = AppFragmentBjnewsArticlesBindingImpl.this.viewModel;
            if (viewModel != null) {
                BindingField<Boolean> viewModelLoading = viewModel.getLoading();
                if (viewModelLoading != null) {
                    viewModelLoading.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Same shape as loadingAttrChanged, but it reads getLoadingMore and writes viewModel.empty; it
     * is handed to setOnLoadMore.
     */
    public InverseBindingListener emptyAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg0 = BindingAdapters.getLoadingMore(AppFragmentBjnewsArticlesBindingImpl.this.mboundView0);
            BjnewsArticlesViewModel viewModel = AppFragmentBjnewsArticlesBindingImpl.this.viewModel;
            if (viewModel != null) {
                BindingField<Boolean> viewModelEmpty = viewModel.getEmpty();
                if (viewModelEmpty != null) {
                    viewModelEmpty.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Pending-change bits, always read and written under synchronized(this); the constructor's
     * invalidateAll replaces the initial -1 with 0x10 before the first pass.
     */
    public long mDirtyFlags = -1L;
    // views
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;

    /**
     * Asks mapBindings for a two-slot array, using sViewsWithIds to place the views it finds by
     * id.
     */
    public AppFragmentBjnewsArticlesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    /**
     * The local field count of 3 matches the three observable slots, 0 to 2, used by
     * updateRegistration. The root's tag is cleared once it has been mapped, setRootTag ties the
     * root to this binding, and invalidateAll schedules the first full bind.
     */
    private AppFragmentBjnewsArticlesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flags rather than ORing into them; 0x10 is in every mask in executeBindings,
        // so the next pass rereads and rebinds everything.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending work, including one left by setViewModel before the
        // scheduled pass has run.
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
        // Id 2 is the id that setViewModel announces through notifyPropertyChanged. Any other id
        // returns false and the value is ignored, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((BjnewsArticlesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model first, then sets bit 0x8, which is in every mask in executeBindings.
     * The commands, listeners and all three fields are therefore read from the new object, and the
     * observable registrations move to it. A null view model rebinds with false values and null
     * commands.
     */
    public void setViewModel(BjnewsArticlesViewModel ViewModel) {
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
            // Slot numbers are the ones passed to updateRegistration: 0 refreshing, 1 loading, 2
            // empty. An unknown slot returns false, so nothing is rebound.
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
     * Marks refreshing dirty only for BR._all, the id sent when a field's whole value changes; any
     * other property id returns false and schedules nothing. onLoadingChanged and onEmptyChanged
     * follow the same rule with bits 0x2 and 0x4.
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
        // Copies and zeroes the flags in one locked step, so a change that arrives during this
        // pass sets a fresh bit and is handled by a later pass instead of being lost.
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
        java.lang.Boolean viewModelEmptyGet1 = null;
        com.wj.sampleproject.viewmodel.BjnewsArticlesViewModel viewModel = this.viewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelRefreshCommand = null;

        // 0x1f is the union of all five bits, and every mask below is a subset of it; when it
        // tests zero, no value is read and no setter runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 covers only a view model change and full invalidation, because the two commands
            // are plain getters with no registration to watch.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.getLoadMoreCommand();
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.getRefreshCommand();
                }
            }
            // Example: if only viewModel.refreshing fired, the flags are 0x1. This block (0x19)
            // runs, while 0x18, 0x1a and 0x1c all test zero, so setHasMore is the only setter
            // called below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshingGet = viewModel.getRefreshing();
                    }
                    // When the view model or its field is null, passing null drops the old
                    // listener on slot 0, so a detached field can no longer mark this binding
                    // dirty.
                    updateRegistration(0, viewModelRefreshingGet);


                    // A missing field leaves the boxed value null, which safeUnbox below turns
                    // into false.
                    if (viewModelRefreshingGet != null) {
                        // read viewModel.refreshing.get()
                        viewModelRefreshingGet1 = viewModelRefreshingGet.get();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGet1);
            }
            // Loading and empty follow the same read, register and unbox steps, with slots 1 and 2
            // and masks 0x1a and 0x1c.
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
            // The layout's refreshing setter receives the loading value, and setHasMore below
            // receives the refreshing value; together with the inverse listeners, these pairings
            // decide which view model field each layout attribute follows.
            BindingAdapters.setRefreshing(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setHasMore(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGet1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // setLoadingMore receives the unboxed empty value, which is false when the field is
            // absent.
            BindingAdapters.setLoadingMore(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGet1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Listeners and commands are rebound only on a view model change or full invalidation,
            // so field changes alone never replace them.
            BindingAdapters.setOnRefresh(this.mboundView0, viewModelRefreshCommand, loadingAttrChanged);
            BindingAdapters.setOnLoadMore(this.mboundView0, viewModelLoadMoreCommand, emptyAttrChanged);
        }
    }
}
