/*
 * Binds a SystemViewModel to the system fragment layout, where two text views act as page
 * selectors above a CustomViewPager. The visible field decides which text view is selected, the
 * unreadCount field drives the pager's current item, and firstPage and secondPage become click
 * handlers. Setters and field changes only set bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock and updates only the views whose masks match.
 */
package com.wj.sampleproject.databinding;

import com.wj.sampleproject.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.support.ViewBindingAdapters;
import cn.wj.android.databinding.adapter.ViewPagerBindingAdapterKt;

import cn.wj.android.base.databinding.BindingField;
import cn.wj.android.views.custom.CustomViewPager;

import com.wj.sampleproject.viewmodel.SystemViewModel;

public class AppFragmentSystemBindingImpl extends AppFragmentSystemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the toolbar is mapped by id, into slot 4; slot 0 holds the root and slots 1 to 3
        // hold the two text views and the pager.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final LinearLayout mboundView0;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public AppFragmentSystemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots, matching indices 0 to 4 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AppFragmentSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 is visible and 1 is unreadCount.
        super(bindingComponent, root, 2
            , (Toolbar) bindings[4]
            , (CustomViewPager) bindings[3]
            );
        this.firstTextView = (TextView) bindings[1];
        this.firstTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondTextView = (TextView) bindings[2];
        this.secondTextView.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that sets the offscreen page limit, so that limit is applied
                // after invalidateAll but not after setViewModel.
                mDirtyFlags = 0x8L;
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
        if (2 == variableId) {
            setViewModel((SystemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SystemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xc, 0xd and 0xe, so a new view model refreshes the click handlers,
            // the selection and the current item, and re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the ids given to updateRegistration; each handler marks its field
        // dirty and returns true only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible(fieldId);
            case 1 :
                return onChangeViewModelCount(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step keeps a concurrent change from being
            // cleared before it is bound.
            mDirtyFlags = 0;
        }
        BindingField viewModelVisible = null;
        java.lang.Integer viewModelCountGet = null;
        boolean viewModelVisibleGetValue = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelF = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelS = null;
        SystemViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelVisibleGet = null;
        BindingField viewModelCount = null;

        // For example, dirtyFlags 0x1 from a visible change passes only 0xd, so only the selection
        // is updated, while 0x2 from unreadCount passes only 0xe.
        if ((dirtyFlags & 0xfL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstPage
                        viewModelF = viewModel.getFirstPage();
                        // read viewModel.secondPage
                        viewModelS = viewModel.getSecondPage();
                    }
            }
            if((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    // Called even with null, so the registration for local field 0 follows the
                    // current visible object.
                    updateRegistration(0, viewModelVisible);

                    if (viewModelVisible != null) {
                        // read viewModel.visible.value
                        viewModelVisibleGet = (Boolean) viewModelVisible.get();
                    }

                    // read !safeUnbox(viewModel.visible.value)
                    viewModelVisibleGetValue = !ViewDataBinding.safeUnbox(viewModelVisibleGet);
            }
            if((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.unreadCount
                        viewModelCount = viewModel.getUnreadCount();
                    }
                    updateRegistration(1, viewModelCount);

                    if (viewModelCount != null) {
                        // read viewModel.unreadCount.value
                        viewModelCountGet = (Integer) viewModelCount.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The first text view gets the raw Boolean, which may be null, while the second always
            // gets a non-null opposite: visible true gives true and false, and visible null gives
            // null and true.
            ViewBindingAdapters.setSelected(this.firstTextView, viewModelVisibleGet);
            ViewBindingAdapters.setSelected(this.secondTextView, Boolean.valueOf(viewModelVisibleGetValue));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // null is passed as the third argument; with no view model, both click handlers are
            // null.
            ViewBindingAdapters.setOnClick(this.firstTextView, viewModelF, null);
            ViewBindingAdapters.setOnClick(this.secondTextView, viewModelS, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The offscreen page limit is fixed at 1 here instead of being read from the view
            // model.
            ViewPagerBindingAdapterKt.setOffscreenPageLimit(this.viewPager, Integer.valueOf(1));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Passes the unreadCount Integer, which is null when the view model or field is
            // missing, with true as the third argument.
            ViewPagerBindingAdapterKt.setCurrentItem(this.viewPager, viewModelCountGet, Boolean.valueOf(true));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel.unreadCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
