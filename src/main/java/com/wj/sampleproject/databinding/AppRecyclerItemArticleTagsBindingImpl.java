/*
 * Fills a tag row's TextView with the name of an ArticleTagEntity. setItem sets bit 0x1 and
 * requests a rebind, and invalidateAll, called by the constructor, sets 0x4. executeBindings
 * copies and clears the bits under the instance lock and rewrites the text whenever either bit is
 * present.
 */
package com.wj.sampleproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.sample.core.host.ArticleActionHost;
import app.data.entity.ArticleTagEntity;

public class AppRecyclerItemArticleTagsBindingImpl extends AppRecyclerItemArticleTagsBinding {

    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public AppRecyclerItemArticleTagsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: slot 0 is the tag TextView, which is handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private AppRecyclerItemArticleTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
        );
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it replaces any pending bits because it alone
                // reruns every binding below.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 takes the item and id 2 the view model; any other id returns false.
        if (1 == variableId) {
            setItem((ArticleTagEntity) variable);
        }
        else if (2 == variableId) {
            setViewModel((ArticleActionHost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(ArticleTagEntity item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(ArticleActionHost viewModel) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleTagEntity item = mItem;
        String itemName = null;

        // 0x5 is item (0x1) plus full refresh (0x4). A null item leaves itemName null, so the text
        // is set to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tagText, itemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
