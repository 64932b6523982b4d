/*
 * Keeps the toolbar and refresh layout of the collected-web layout in sync with a
 * CollectedWebViewModel. Changes are recorded as bits in mDirtyFlags: 1 for the
 * refreshLayoutEnabled field, 2 for a new view model and 4 for a full invalidate. executeBindings
 * applies them together after requestRebind. Refresh state flows both ways: the field drives
 * setRefreshing, and refreshListener writes the layout's state back into the same field.
 */
package com.wj.sampleproject.databinding;

import com.wj.sampleproject.R;
import android.util.SparseIntArray;
import android.view.MenuItem;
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
import com.wj.sampleproject.viewmodel.CollectedWebViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class AppActivityCollectedWebBindingImpl extends AppActivityCollectedWebBinding
{
    /**
     * Maps the RecyclerView's id to slot 3 of the array mapBindings fills; the root, toolbar and
     * refresh layout take slots 0 to 2 without an id entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits, touched only under synchronized(this); any nonzero value means a rebind
     * is pending.
     */
    public long mDirtyFlags;

    static
    {
        sViewsWithIds.put(R.id.rv_collected_web, 3);
    }

    public final LinearLayout rootLayout;
    public final SmartRefreshLayout refreshLayout;
    // writes the refresh layout's state back into the view model
    public InverseBindingListener refreshListener= new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            boolean newValue= BindingAdapters.getRefreshing(refreshLayout);
            CollectedWebViewModel viewModel = AppActivityCollectedWebBindingImpl.this.viewModel;
            // The ternaries reduce to null checks: the field is written only when both the view
            // model and its refreshLayoutEnabled field exist.
            int i = 1;
            if ((viewModel != null ? 1 : 0) != 0)
            {
                BindingField<Boolean> field = viewModel.getRefreshLayoutEnabled();
                if ((field == null ? 0 : i) != 0)
                {
                    field.set(newValue);
                }
            }
        }
    };
    public AppActivityCollectedWebBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // Four views are mapped: index 0 the root LinearLayout, 1 the toolbar, 2 the refresh
        // layout, 3 the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AppActivityCollectedWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 1, (RecyclerView) bindings[3], (Toolbar) bindings[1]);
        // Starts with all bits set; invalidateAll, called just below, replaces them with the
        // full-invalidate bit.
        this.mDirtyFlags = -1;
        rootLayout=(LinearLayout) bindings[0];
        rootLayout.setTag(null);
        refreshLayout=(SmartRefreshLayout) bindings[2];
        refreshLayout.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        Function0<Unit> viewModelRefreshCommand;
        Function1<MenuItem, Boolean> viewModelMenuItem;
        Function0<Unit> viewModelNavCommand;
        boolean viewModelRefreshLayoutEnabled;

        // Flags are copied and zeroed in one locked step, so a change marked during this pass sets
        // bits for the next rebind instead of being lost.
        synchronized (this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CollectedWebViewModel viewModel= this.viewModel;
        // Mask 7 covers every bit. Example: a field change alone (bit 1) re-reads the field and
        // calls setRefreshing, but skips the command block, which needs bit 2 or 4 (mask 6).
        if ((dirtyFlags & 7L) != 0L)
        {
            // The nulls in the else branch are never applied, because the block that sets the
            // commands uses the same mask 6.
            if ((dirtyFlags & 6L) != 0L && null != viewModel)
            {
                viewModelRefreshCommand = viewModel.getRefreshCommand();
                viewModelNavCommand = viewModel.getNavCommand();
                viewModelMenuItem = viewModel.getMenuItemCommand();
            }
            else
            {
                viewModelRefreshCommand = null;
                viewModelNavCommand = null;
                viewModelMenuItem = null;
            }
            ObservableField field = null;
            if (null != viewModel)
            {
                field = viewModel.getRefreshLayoutEnabled();
            }
            // Moves slot 0's listener onto the current field, or drops it if the field is null; a
            // later change to the field comes back through onFieldChange(0, …).
            updateRegistration(0, field);
            // safeUnbox turns a null field or null value into false.
            viewModelRefreshLayoutEnabled = ViewDataBinding.safeUnbox(field != null ? (Boolean) field.get() : null);
        }
        else
        {
            viewModelRefreshCommand = null;
            viewModelNavCommand = null;
            viewModelMenuItem = null;
            viewModelRefreshLayoutEnabled = false;
        }
        // Only bit 4, set by invalidateAll, turns load-more off; a new view model alone does not
        // repeat it.
        if ((dirtyFlags & 4L) != 0L)
        {
            SmartRefreshLayout srl = this.refreshLayout;
            srl.setEnableLoadMore(false);
        }
        if ((dirtyFlags & 7L) != 0L)
        {
            BindingAdapters.setRefreshing(refreshLayout, viewModelRefreshLayoutEnabled);
        }
        if ((dirtyFlags & 6L) != 0L)
        {
            // refreshListener goes along so the layout can report its refresh state back into
            // refreshLayoutEnabled.
            BindingAdapters.setOnRefresh(refreshLayout, viewModelRefreshCommand, refreshListener);
            BindingAdapters.setMenuItemClick(toolbar, viewModelMenuItem);
            BindingAdapters.setNavigationClick(toolbar, viewModelNavCommand);
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs: 4 alone is enough, since masks 7, 6 and 4 all contain it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet= true;
        // Only variable id 2 is recognised; any other id leaves the binding unchanged and returns
        // false.
        if (2 == variableId)
        {
            setViewModel( (CollectedWebViewModel)variable);
        }
        else
        {
            variableSet= false;
        }
        return variableSet;
    }

    public void setViewModel(CollectedWebViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this)
        {
            // Bit 2 is inside masks 7 and 6, so the next pass re-reads the commands and the field,
            // and moves the registration to the new view model's field.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public final boolean onChangeViewModelRefreshLayoutEnabled(int fieldId)
    {
        // Only fieldId 0 marks bit 1; any other id returns false and requests no rebind.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Slot 0 is this binding's only registration, matching the local field count of 1 passed
        // to super.
        switch (localFieldId)
        {
            case 0:
                BindingField field = (BindingField) object;
                return onChangeViewModelRefreshLayoutEnabled(fieldId);
            default:
                break;
        }
        return false;
    }
}
