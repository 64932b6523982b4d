/*
 * Binds the web-view screen's toolbar to a WebViewViewModel: the observable title sets the toolbar
 * title, and the menu-item and navigation callbacks become the toolbar's click handlers.
 * dirtyFlags holds three bits, set by onTitleChanged, setViewModel and invalidateAll;
 * executeBindings takes and clears them, then applies what they cover.
 */
package com.wj.sampleproject.databinding;

import com.wj.sampleproject.R;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.wj.sampleproject.viewmodel.WebViewViewModel;

import kotlin.jvm.functions.Function1;

import ui.adapter.BindingAdapters;

public class AppActivityWebviewBindingImpl extends AppActivityWebviewBinding  {

    public static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        // Puts the frame layout id at slot 2 of the mapped array.
        viewIdsMap.put(R.id.frameLayout, 2);
    }
    // views
    public final LinearLayout rootLayout;
    // dirty flags: 0x1 viewModel.title, 0x2 viewModel, 0x4 initial binding
    public long dirtyFlags;

    public AppActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdsMap));
    }
    private AppActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the title observable, dispatched by onFieldChange case 0.
        super(bindingComponent, root, 1
                ,(FrameLayout) bindings[2], (Toolbar) bindings[1]
        );
        // Replaced by invalidateAll below with the initial-binding bit alone.
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) (bindings)[0];
        rootLayout.setTag(null);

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
            // 0x4 is in both the 0x7 and 0x6 masks, so the first pass sets the title and both
            // click handlers.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object field, int fieldId) {
        switch (index) {
            case 0:
                return onTitleChanged(fieldId);
        }
        return false;
    }

    public final boolean onTitleChanged(int fieldId) {
        // Only fieldId 0, the whole-value change, marks the title bit; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(WebViewViewModel viewModel) {
        // 0x2 is in both masks, so a new view model refreshes the title registration and both
        // handlers.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 goes to setViewModel; any other id returns false.
        if (2 == variableId) {
            setViewModel((WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a title change during the pass is kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WebViewViewModel viewModel = this.viewModel;
        // 0x7 is every bit, so any pending change re-reads the title; for example, a title-only
        // change (0x1) skips the 0x6 block and leaves the click handlers as they are.
        long titleDirty = dirtyFlags & 0x7L;
        Function1<MenuItem, Boolean> menuItemAction;
        kotlin.jvm.functions.Function0<kotlin.Unit> navigationAction;
        java.lang.String title;

        if (titleDirty != 0) {
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                menuItemAction = viewModel.getMenuItemAction();
                navigationAction = viewModel.getNavigationAction();
            } else {
                menuItemAction = null;
                navigationAction = null;
            }
            ObservableField titleField;
            if (viewModel != null) {
                titleField = viewModel.getTitle();
            } else {
                titleField = null;
            }
            // Re-registering moves the listener to the current view model's title field, or clears
            // it when there is none.
            updateRegistration(0, titleField);
            title = titleField != null ? (String) titleField.get() : null;
        } else {
            title = null;
            menuItemAction = null;
            navigationAction = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setMenuItemClick(this.toolbar, menuItemAction);
            BindingAdapters.setNavigationClick(this.toolbar, navigationAction);
        }
        if (titleDirty != 0) {
            this.toolbar.setTitle(title);
        }
    }
}
