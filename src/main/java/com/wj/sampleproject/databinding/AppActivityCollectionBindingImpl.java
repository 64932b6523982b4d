/*
 * Drives a SmartRefreshLayout and a toolbar from a CollectionViewModel. Three observable fields
 * are registered in slots 0 to 2: smartLoadMoreEnabled, isRefreshing and smartRefreshEnable. Their
 * changes mark bits 0x1, 0x2 and 0x4; a new view model marks 0x8 and invalidateAll marks 0x10.
 * executeBindings runs each binding adapter only when its mask overlaps the pending bits. Two
 * inverse listeners feed the layout's refresh and load-more state back into view-model fields.
 */
package com.wj.sampleproject.databinding;

import com.wj.sampleproject.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapter.BindingAdapters;

import cn.wj.android.base.databinding.BindingField;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wj.sampleproject.viewmodel.CollectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AppActivityCollectionBindingImpl extends AppActivityCollectionBinding
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static
    {
        // The RecyclerView is found by id into slot 3; the root, toolbar and refresh layout fill
        // slots 0 to 2.
        sViewsWithIds.put(R.id.rv_articles, 3);
    }

    public final LinearLayout linearLayout;
    public final SmartRefreshLayout refreshLayout;
    // writes the refresh layout's state back into the view model
    public InverseBindingListener loadMoreListener = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            boolean newValue = BindingAdapters.getRefreshing(refreshLayout);
            CollectionViewModel viewModel = AppActivityCollectionBindingImpl.this.viewModel;
            // The checks reduce to: write only when both the view model and the field are
            // non-null.
            int i = 0;
            if ((viewModel != null ? 1 : 0) != 0)
            {
                BindingField<Boolean> field = viewModel.getSmartRefreshEnable();
                if ((field != null ? 1 : i) != 0)
                {
                    field.set(newValue);
                }
            }
        }
    };

    // writes the refresh layout's state back into the view model
    public InverseBindingListener refreshListener = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            boolean newValue = BindingAdapters.getLoadingMore(refreshLayout);
            CollectionViewModel viewModel = AppActivityCollectionBindingImpl.this.viewModel;
            int i = 0;
            if ((viewModel != null ? 1 : 0) != 0)
            {
                BindingField<Boolean> field = viewModel.getIsRefreshing();
                if ((field != null ? 1 : i) != 0)
                {
                    field.set(newValue);
                }
            }
        }
    };

    public AppActivityCollectionBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AppActivityCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The local field count of 3 matches the three registration slots used in executeBindings.
        super(bindingComponent, root, 3, (RecyclerView) bindings[3], (Toolbar) bindings[1]);
        mDirtyFlags = -1L;
        linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag((Object) null);
        refreshLayout = (SmartRefreshLayout) bindings[2];
        refreshLayout.setTag((Object) null);
        toolbar.setTag((Object) null);
        this.setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(CollectionViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this)
        {
            // Bit 0x8 is in every mask (0x18, 0x19, 0x1a, 0x1c), so a new view model re-reads its
            // commands and all three fields and moves each registration onto the new fields.
            mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Each of the three handlers marks only its own bit on fieldId 0: isRefreshing 0x2,
     * smartLoadMoreEnabled 0x1, smartRefreshEnable 0x4. Any other id returns false, so no rebind
     * is requested.
     */
    public final boolean onChangeViewModelIsRefreshing(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSmartLoadMoreEnabled(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSmartRefreshEnable(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        Function0<Unit> viewModelSmartRefreshCommand;
        Function0<Unit> viewModelSmartLoadMoreCommand;
        boolean viewModelSmartLoadMoreEnabled;
        Function0<Unit> viewModelNavCommand;
        boolean viewModelIsRefreshing;
        boolean viewModelSmartRefreshEnable;
        // The flags are copied and cleared under the lock, so a change marked during this pass
        // lands in the next one.
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
        CollectionViewModel viewModel = this.viewModel;
        // 0x1f is the union of all five bits; when none is set, every value takes its null or
        // false default and every later block is skipped.
        if ((dirtyFlags & 0x1fL) != 0)
        {
            // Commands are read only for a new view model or a full invalidate (0x18); after a
            // field change alone they stay null and go unused, since the block that applies them
            // tests the same mask.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null)
            {
                // read viewModel.smartRefreshCommand
                viewModelSmartRefreshCommand = viewModel.getSmartRefreshCommand();
                viewModelSmartLoadMoreCommand = viewModel.getSmartLoadMoreCommand();
                // read viewModel.navCommand
                viewModelNavCommand = viewModel.getNavCommand();
            }
            else
            {
                viewModelSmartRefreshCommand = null;
                viewModelSmartLoadMoreCommand = null;
                viewModelNavCommand = null;
            }
            // Example: isRefreshing changing marks 0x2; 0x2 & 0x19 is 0, so this field is neither
            // re-read nor re-registered, while the 0x1a read and setLoadingMore below do run.
            if ((dirtyFlags & 0x19L) != 0)
            {
                ObservableField field = viewModel != null ? viewModel.getSmartLoadMoreEnabled() : null;
                // Moves slot 0's listener onto the current field; a null field removes the
                // registration.
                updateRegistration(0, field);
                // safeUnbox maps a null field or value to false.
                viewModelSmartLoadMoreEnabled = ViewDataBinding.safeUnbox(field != null ? (Boolean) field.get() : null);
            }
            else
            {
                viewModelSmartLoadMoreEnabled = false;
            }
            if ((dirtyFlags & 0x1aL) != 0)
            {
                ObservableField field = viewModel != null ? viewModel.getIsRefreshing() : null;
                updateRegistration(1, field);
                viewModelIsRefreshing = ViewDataBinding.safeUnbox(field != null ? (Boolean) field.get() : null);
            }
            else
            {
                viewModelIsRefreshing = false;
            }
            if ((dirtyFlags & 0x1cL) != 0)
            {
                ObservableField field = viewModel != null ? viewModel.getSmartRefreshEnable() : null;
                updateRegistration(2, field);
                viewModelSmartRefreshEnable = ViewDataBinding.safeUnbox(field != null ? (Boolean) field.get() : null);
            }
            else
            {
                viewModelSmartRefreshEnable = false;
            }
        }
        else
        {
            viewModelSmartRefreshEnable = false;
            viewModelSmartRefreshCommand = null;
            viewModelSmartLoadMoreCommand = null;
            viewModelIsRefreshing = false;
            viewModelSmartLoadMoreEnabled = false;
            viewModelNavCommand = null;
        }

        // Each setter tests the same mask as the read that produced its value, so it never pushes
        // a default false from a field that was not read this pass.
        if ((dirtyFlags & 0x1aL) != 0)
        {
            BindingAdapters.setLoadingMore(refreshLayout, viewModelIsRefreshing);
        }
        if ((dirtyFlags & 0x19L) != 0)
        {
            BindingAdapters.setHasMore(refreshLayout, viewModelSmartLoadMoreEnabled);
        }
        if ((dirtyFlags & 0x1cL) != 0)
        {
            BindingAdapters.setRefreshing(refreshLayout, viewModelSmartRefreshEnable);
        }
        if ((dirtyFlags & 0x18L) != 0)
        {
            // Pairs load more with refreshListener, which writes into isRefreshing (it drives
            // setLoadingMore), and refresh with loadMoreListener, which writes into
            // smartRefreshEnable (it drives setRefreshing).
            BindingAdapters.setOnLoadMore(refreshLayout, viewModelSmartLoadMoreCommand, refreshListener);
            BindingAdapters.setOnRefresh(refreshLayout, viewModelSmartRefreshCommand, loadMoreListener);
            BindingAdapters.setNavigationClick(toolbar, viewModelNavCommand);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // Only variable id 2 is recognised; other ids return false and change nothing.
        if (2 == variableId)
        {
            setViewModel((CollectionViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x10 alone is enough, because every mask tested in executeBindings contains it.
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        BindingField field;
        // Slot numbers match the updateRegistration calls: 0 smartLoadMoreEnabled, 1 isRefreshing,
        // 2 smartRefreshEnable; any other slot returns false.
        switch (localFieldId)
        {
            case 0:
                field = (BindingField) object;
                return onChangeViewModelSmartLoadMoreEnabled(fieldId);
            case 1:
                field = (BindingField) object;
                return onChangeViewModelIsRefreshing(fieldId);
            case 2:
                field = (BindingField) object;
                return onChangeViewModelSmartRefreshEnable(fieldId);
        }
        return false;
    }
}
