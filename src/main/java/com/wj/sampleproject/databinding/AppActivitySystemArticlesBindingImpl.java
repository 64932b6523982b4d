/*
 * Binds the system-articles screen to a SystemArticlesViewModel. Four observable fields drive the
 * refresh layout and the toolbar title: hasMore, refreshing, name and loading. Three callbacks
 * drive refresh, load-more and back navigation. Changes set bits in dirtyFlags through
 * setViewModel, invalidateAll or the per-field handlers dispatched from onFieldChange.
 * executeBindings takes and clears those bits, re-reads only the dirty values and applies them.
 * Two inverse listeners write the refresh layout's refreshing and load-more state back into the
 * view model, which marks the matching bits for the next pass.
 */
package com.wj.sampleproject.databinding;

import com.wj.sampleproject.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import cn.wj.android.base.databinding.BindingField;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wj.sampleproject.viewmodel.SystemArticlesViewModel;

import ui.adapter.BindingAdapters;

public class AppActivitySystemArticlesBindingImpl extends AppActivitySystemArticlesBinding  {

    /**
     * Puts the RecyclerView id at slot 3 of the array that mapBindings fills.
     */
    public static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.rv_system_articles, 3);
    }
    // views
    public final LinearLayout rootLayout;
    public final SmartRefreshLayout refreshLayout;
    // dirty flags, see the mapping at the end of the class
    public long dirtyFlags;

    public AppActivitySystemArticlesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root layout, 1 toolbar, 2 refresh layout, 3 RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdsMap));
    }
    private AppActivitySystemArticlesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches registration slots 0 to 3 used in executeBindings.
        super(bindingComponent, root, 4
                ,(RecyclerView) bindings[3], (Toolbar) bindings[1]
        );
        // Overwritten by invalidateAll at the end of the constructor, which leaves only the
        // initial-binding bit.
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) (bindings)[0];
        rootLayout.setTag(null);
        refreshLayout = (SmartRefreshLayout) (bindings)[2];
        refreshLayout.setTag(null);

        // toolbar comes from the superclass constructor, so its tag is cleared only after super
        // returns.
        toolbar.setTag(null);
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
            // 0x20 is the initial-binding bit and is part of every mask in executeBindings, so the
            // first pass reads and applies everything.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object field, int fieldId) {
        // Slots and bits differ in order: slot 2 is name (bit 0x4) and slot 3 is loading (bit
        // 0x8), so the switch must follow the updateRegistration slots, not the bit order.
        switch (index) {
            case 0:
                return onHasMoreChanged(fieldId);
            case 1:
                return onRefreshingChanged(fieldId);
            case 2:
                return onTitleChanged(fieldId);
            case 3:
                return onLoadingChanged(fieldId);
        }
        return false;
    }

    public final boolean onRefreshingChanged(int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, marks 0x2 dirty;
        // other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onHasMoreChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChanged(int fieldId) {
        // Marks 0x4, the name bit, which mask 0x34 tests to re-read name and set the toolbar
        // title.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(SystemArticlesViewModel viewModel) {
        // Stored before the bit is raised; 0x10 is in every mask, so a new view model re-reads all
        // four fields and all three callbacks.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 reaches setViewModel; other ids return false.
        if (2 == variableId) {
            setViewModel((SystemArticlesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving during the pass sets a fresh bit
        // that the next pass picks up.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SystemArticlesViewModel viewModel = this.viewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> onLoadMore;
        kotlin.jvm.functions.Function0<kotlin.Unit> onRefresh;
        boolean hasMore;
        boolean refreshing;
        boolean loading;
        java.lang.String name;
        kotlin.jvm.functions.Function0<kotlin.Unit> onBack;

        // 0x3f covers all six bits; with none set, every apply block below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Callbacks are tied to the view model instance, so they are read only for 0x10 or
            // 0x20; a null view model yields null callbacks.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                onLoadMore = viewModel.getOnLoadMore();
                onRefresh = viewModel.getOnRefresh();
                onBack = viewModel.getOnBackClick();
            } else {
                onLoadMore = null;
                onRefresh = null;
                onBack = null;
            }
            // Each block re-registers its slot before reading. Example: a hasMore change sets 0x1,
            // only mask 0x31 passes, and only setHasMore runs.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField hasMoreField;
                if (viewModel != null) {
                    hasMoreField = viewModel.getHasMore();
                } else {
                    hasMoreField = null;
                }
                updateRegistration(0, hasMoreField);
                hasMore = ViewDataBinding.safeUnbox(hasMoreField != null ? (Boolean) hasMoreField.get() : null);
            } else {
                hasMore = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField refreshingField;
                if (viewModel != null) {
                    refreshingField = viewModel.getRefreshing();
                } else {
                    refreshingField = null;
                }
                updateRegistration(1, refreshingField);
                refreshing = ViewDataBinding.safeUnbox(refreshingField != null ? (Boolean) refreshingField.get() : null);
            } else {
                refreshing = false;
            }
            // name is not unboxed, so a null field or value reaches setTitle as null.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField nameField;
                if (viewModel != null) {
                    nameField = viewModel.getName();
                } else {
                    nameField = null;
                }
                updateRegistration(2, nameField);
                if (nameField != null) {
                    name = (String) nameField.get();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField loadingField;
                if (viewModel != null) {
                    loadingField = viewModel.getLoading();
                } else {
                    loadingField = null;
                }
                updateRegistration(3, loadingField);
                loading = ViewDataBinding.safeUnbox(loadingField != null ? (Boolean) loadingField.get() : null);
            } else {
                loading = false;
            }
        } else {
            loading = false;
            onLoadMore = null;
            onRefresh = null;
            refreshing = false;
            hasMore = false;
            onBack = null;
            name = null;
        }
        // Every apply step uses the same mask as its read step, so the default placeholders from
        // the else branches are never written to a view.
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setRefreshing(refreshLayout, refreshing);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setHasMore(refreshLayout, hasMore);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.setLoadingMore(refreshLayout, loading);
        }
        // The inverse listeners are handed over with their callbacks so the adapters can report
        // user-driven state back.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setOnRefresh(refreshLayout, onRefresh, refreshEnabledCallback);
            BindingAdapters.setOnLoadMore(refreshLayout, onLoadMore, loadMoreEnabledCallback);
            BindingAdapters.setNavigationClick(toolbar, onBack);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            toolbar.setTitle(name);
        }
    }
    // writes the refresh state of refreshLayout back to viewModel.refreshing
    public InverseBindingListener refreshEnabledCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's refresh state and writes it into viewModel.refreshing; the set
            // raises 0x2, so the next pass calls setRefreshing with the same value. With no view
            // model or field, nothing happens.
            boolean refreshLayoutRefreshing = BindingAdapters.getRefreshing(refreshLayout);
            SystemArticlesViewModel viewModel = AppActivitySystemArticlesBindingImpl.this.viewModel;
            if (viewModel != null) {
                BindingField<Boolean> viewModelRefreshing = viewModel.getRefreshing();
                if (viewModelRefreshing != null) {
                    viewModelRefreshing.set(refreshLayoutRefreshing);
                }
            }
        }
    };
    // writes the load more state of refreshLayout back to viewModel.loading
    public InverseBindingListener loadMoreEnabledCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for load-more state, feeding viewModel.loading and bit 0x8.
            boolean refreshLayoutLoadingMore = BindingAdapters.getLoadingMore(refreshLayout);
            SystemArticlesViewModel viewModel = AppActivitySystemArticlesBindingImpl.this.viewModel;
            if (viewModel != null) {
                BindingField<Boolean> viewModelLoading = viewModel.getLoading();
                if (viewModelLoading != null) {
                    viewModelLoading.set(refreshLayoutLoadingMore);
                }
            }
        }
    };
    /* flag mapping
        0x01: viewModel.hasMore
        0x02: viewModel.refreshing
        0x04: viewModel.name
        0x08: viewModel.loading
        0x10: viewModel
        0x20: initial binding
    */
}
