/*
 * Binds a ProjectArticlesViewModel to a SmartRefreshLayout root that holds a RecyclerView. Three
 * BindingField values and two callbacks are pushed through BindingAdapters into the layout, and
 * two InverseBindingListener fields write layout state back into the view model. Setters and
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and re-reads only the view-model values whose bits
 * are set. While no view model is set, every flag binds as false and both callbacks bind as null.
 */
package com.wj.sampleproject.databinding;

import com.wj.sampleproject.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.InverseBindingListener;
import ui.adapter.BindingAdapters;

import cn.wj.android.base.databinding.BindingField;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wj.sampleproject.viewmodel.ProjectArticlesViewModel;

public class AppFragmentProjectArticlesBindingImpl extends AppFragmentProjectArticlesBinding  {

    /**
     * Maps views that carry no bound expression to their slot in the bindings array:
     * rv_project_articles lands in slot 1, and slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_project_articles, 1);
    }
    public final SmartRefreshLayout mboundView0;
    public AppFragmentProjectArticlesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns an array of 2 views indexed as in sViewsWithIds,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private AppFragmentProjectArticlesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own passes every mask in executeBindings (0x18, 0x19, 0x1a, 0x1c),
                // so a full rebind re-reads all view-model values and re-attaches both listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or field change means executeBindings has not yet run for
            // that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id setViewModel reports through notifyPropertyChanged; any other id
        // returns false, so the caller knows this layout does not use it.
        if (2 == variableId) {
            setViewModel((ProjectArticlesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ProjectArticlesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every sub-mask of executeBindings, so a new view model re-reads all
            // three fields and both callbacks and moves the field registrations to the new
            // objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 is refreshEnabled, 1 is
        // loadMoreEnabled and 2 is emptyState; returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshEnabled(fieldId);
            case 1 :
                return onChangeViewModelLoadMoreEnabled(fieldId);
            case 2 :
                return onChangeViewModelEmptyState(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoadMoreEnabled(int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true; any other property id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 selects only the refreshEnabled read and the setHasMore call in
                // executeBindings.
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 selects only the emptyState read and the setRefreshing call in
                // executeBindings.
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits together under the lock means a change that arrives during
        // this pass sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectArticlesViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelLoadMoreEvent = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelRefreshEvent = null;
        boolean viewModelRefreshEnabledGetValue = false;
        boolean viewModelLoadMoreEnabledGetValue = false;
        boolean viewModelEmptyStateGetValue = false;

        // 0x1f covers all five flags. For example, dirtyFlags 0x2 from a loadMoreEnabled change
        // passes only the 0x1a test below, so only setLoadingMore runs.
        if ((dirtyFlags & 0x1fL) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.load
                        viewModelLoadMoreEvent = viewModel.getLoad();
                        // read viewModel.refresh
                        viewModelRefreshEvent = viewModel.getRefresh();
                    }
            }
            if((dirtyFlags & 0x19L) != 0) {
                    BindingField viewModelRefreshEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.refreshEnabled
                        viewModelRefreshEnabled = viewModel.getRefreshEnabled();
                    }
                    // Called even with null, so local field 0 tracks the current refreshEnabled
                    // object or drops the old registration; changes then come back through
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelRefreshEnabled);

                    // read safeUnbox(viewModel.refreshEnabled.value)
                    viewModelRefreshEnabledGetValue = ViewDataBinding.safeUnbox(viewModelRefreshEnabled != null ? (Boolean) viewModelRefreshEnabled.get() : null);
            }
            if((dirtyFlags & 0x1aL) != 0) {
                    BindingField viewModelLoadMoreEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.loadMoreEnabled
                        viewModelLoadMoreEnabled = viewModel.getLoadMoreEnabled();
                    }
                    updateRegistration(1, viewModelLoadMoreEnabled);

                    // read safeUnbox(viewModel.loadMoreEnabled.value)
                    viewModelLoadMoreEnabledGetValue = ViewDataBinding.safeUnbox(viewModelLoadMoreEnabled != null ? (Boolean) viewModelLoadMoreEnabled.get() : null);
            }
            if((dirtyFlags & 0x1cL) != 0) {
                    BindingField viewModelEmptyState = null;
                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyState = viewModel.getEmptyState();
                    }
                    updateRegistration(2, viewModelEmptyState);

                    // read safeUnbox(viewModel.emptyState.value)
                    viewModelEmptyStateGetValue = ViewDataBinding.safeUnbox(viewModelEmptyState != null ? (Boolean) viewModelEmptyState.get() : null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // loadMoreEnabled reaches the layout through setLoadingMore, refreshEnabled through
            // setHasMore and emptyState through setRefreshing; each call runs only when its own
            // bit, the view-model bit or the full-rebind bit is set.
            BindingAdapters.setLoadingMore(this.mboundView0, viewModelLoadMoreEnabledGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setHasMore(this.mboundView0, viewModelRefreshEnabledGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setRefreshing(this.mboundView0, viewModelEmptyStateGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both callbacks are re-attached only on a view-model change or a full rebind (mask
            // 0x18); setOnLoadMore is paired with refreshListener and setOnRefresh with
            // loadMoreListener.
            BindingAdapters.setOnLoadMore(this.mboundView0, viewModelLoadMoreEvent, refreshListener);
            BindingAdapters.setOnRefresh(this.mboundView0, viewModelRefreshEvent, loadMoreListener);
        }
    }

        // Writes the layout's state back to viewModel.loadMoreEnabled.
        public InverseBindingListener refreshListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the layout through getLoadingMore; nothing is written when the view model
                // or its loadMoreEnabled field is null.
                boolean RefreshReturn = BindingAdapters.getLoadingMore(mboundView0);
                ProjectArticlesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    BindingField<Boolean> viewModelLoadMoreEnabled = viewModel.getLoadMoreEnabled();
                    if (viewModelLoadMoreEnabled != null) {
                        viewModelLoadMoreEnabled.set(RefreshReturn);
                    }
                }
            }
        };
        // Writes the layout's state back to viewModel.emptyState.
        public InverseBindingListener loadMoreListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads getRefreshing from the root layout and stores the result into emptyState,
                // skipping the write when the view model or the field is null.
                boolean LoadReturn = BindingAdapters.getRefreshing(mboundView0);
                ProjectArticlesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    BindingField<Boolean> viewModelEmptyState = viewModel.getEmptyState();
                    if (viewModelEmptyState != null) {
                        viewModelEmptyState.set(LoadReturn);
                    }
                }
            }
        };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshEnabled
        flag 1 (0x2L): viewModel.loadMoreEnabled
        flag 2 (0x4L): viewModel.emptyState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
