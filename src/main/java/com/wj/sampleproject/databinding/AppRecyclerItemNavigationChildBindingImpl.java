/*
 * Binds one navigation child row: an ArticleEntity's title goes into a TextView, and the
 * NavigationViewModel's click action is attached to that TextView with the article as its
 * argument. Each setter records which input changed as a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later snapshots and clears those bits under the object's lock, then re-applies
 * only the view updates that depend on a set bit. Bit 0x1 is the item, 0x2 the view model and 0x4
 * a full invalidation, so the first pass after construction applies everything.
 */
package com.wj.sampleproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.data.entity.ArticleEntity;

import bindings.support.ViewBindingAdapters;

import com.wj.sampleproject.viewmodel.NavigationViewModel;

import kotlin.jvm.functions.Function1;

public class AppRecyclerItemNavigationChildBindingImpl extends AppRecyclerItemNavigationChildBinding  {

    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final FrameLayout container;
    public final TextView titleView;

    public AppRecyclerItemNavigationChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two bound views are mapped: the root container at index 0 and the title at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private AppRecyclerItemNavigationChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, replacing the all-ones start value, so the first pass
        // applies the title and the click handler before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // Ids 1 and 2 select the item and the view model; any other id leaves state untouched
            // and returns false, and a value of the wrong type fails its cast.
            if (1 == variableId) {
                setItem((ArticleEntity) variable);
            }
            else if (2 == variableId) {
                setViewModel((NavigationViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(ArticleEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(NavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleEntity item = mItem;
        NavigationViewModel viewModel = mViewModel;
        Function1 viewModelItemClickAction = null;
        String itemTitle = null;

        // Mask 0x7 covers every bit because the click binding reads both the item and the view
        // model; a null view model leaves the action null.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.onNavigationItemClick
                viewModelItemClickAction = viewModel.getOnNavigationItemClick();
            }
        }
        // Mask 0x5 is item or invalidate all. For example, setViewModel alone leaves flags at 0x2,
        // and 0x2 & 0x5 is 0, so the title is not touched while the click handler is still
        // rebound.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.setOnItemClick(this.titleView, viewModelItemClickAction, item, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
