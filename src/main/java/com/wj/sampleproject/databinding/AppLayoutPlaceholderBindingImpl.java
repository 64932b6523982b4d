/*
 * Binds a PlaceholderState to a placeholder layout made of a root ConstraintLayout, an ImageView
 * and a TextView. setItem and invalidateAll set a bit in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the instance lock, then writes the
 * icon, message, retry click and visibility in one pass. Bit 0x1 means the item changed and 0x2
 * means a full refresh; the constructor sets 0x2, so the views are bound once even if no item is
 * ever supplied.
 */
package com.wj.sampleproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.model.PlaceholderState;

import bindings.support.ViewBindingAdapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AppLayoutPlaceholderBindingImpl extends AppLayoutPlaceholderBinding {

    /**
     * Null: no view here is looked up by layout id, and all three are found through their binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;
    public final TextView textView;
    public long mDirtyFlags = -1L;

    public AppLayoutPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the image passed to the superclass, 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AppLayoutPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone satisfies the 0x3 mask and any
                // pending item bit would add nothing.
                mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 sets the item; any other id returns false.
        if (3 == variableId) {
            setItem((PlaceholderState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(PlaceholderState item) {
        this.data = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaceholderState item = this.data;
        int itemIconRes = 0;
        String itemMessage = null;
        Function0<Unit> itemOnRetry = null;
        boolean itemVisible = false;

        // 0x3 means item or full refresh. With a null item the defaults are applied: icon 0, null
        // message, null retry callback and visible false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.iconRes
                    itemIconRes = item.iconRes;
                    // read item.message
                    itemMessage = item.message;
                    // read item.onRetry
                    itemOnRetry = item.onRetry;
                    // read item.visible
                    itemVisible = item.visible;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Integer iconRes = itemIconRes;
            // a zero resource leaves the current image in place
            if (iconRes != null && iconRes.intValue() != 0) {
                this.imageView.setImageResource(iconRes);
            }
            // The retry callback goes on the whole root layout, so a tap anywhere on the
            // placeholder triggers it.
            ViewBindingAdapters.setOnClick(this.rootLayout, itemOnRetry, null);
            ViewBindingAdapters.setVisible(this.rootLayout, Boolean.valueOf(itemVisible), null);
            this.textView.setText(itemMessage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
