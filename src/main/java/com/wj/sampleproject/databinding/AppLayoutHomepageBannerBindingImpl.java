/*
 * Binds a HomepageViewModel to the banner's ViewPager in both directions. pageCount sets the
 * offscreen page limit, currentPage sets the current item, and the view model's handler is wrapped
 * into a touch listener. pageChangeListener sends the pager's current item back into currentPage.
 * Setters and field changes only set bits in mDirtyFlags, and executeBindings takes and clears
 * those bits under the lock, re-reading only what the bits select.
 */
package com.wj.sampleproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.InverseBindingListener;
import app.listener.TouchListenerWrapper;

import cn.wj.android.base.databinding.BindingField;
import cn.wj.android.databinding.adapter.ViewPagerBindingAdapterKt;

import com.wj.sampleproject.viewmodel.HomepageViewModel;

import kotlin.jvm.functions.Function1;

public class AppLayoutHomepageBannerBindingImpl extends AppLayoutHomepageBannerBinding  {

    /**
     * No view is looked up by id: the root is slot 0 and the pager is slot 1.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final ConstraintLayout mboundView0;
    public AppLayoutHomepageBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private AppLayoutHomepageBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 is pageCount and 1 is currentPage, matching onFieldChange.
        super(bindingComponent, root, 2
            , (ViewPager) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches the page change listener, so the listener is
                // attached on invalidateAll but not on each new view model.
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
            setViewModel((HomepageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(HomepageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes masks 0xc, 0xd and 0xe, so a new model re-reads handler, pageCount and
            // currentPage.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only for fieldId 0 of a known local field, and each case sets its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageCount(fieldId);
            case 1 :
                return onChangeViewModelCurrentPage(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentPage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPageCount(int fieldId) {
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
            // Reading and zeroing the bits in one locked step keeps changes that arrive mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelCurrentPageGet = null;
        Function1 viewModelHandler = null;
        java.lang.Integer viewModelPageCountGet = null;
        HomepageViewModel viewModel = mViewModel;
        BindingField viewModelCurrentPage = null;
        BindingField viewModelPageCount = null;

        // For example, a currentPage change leaves 0x2, which passes only 0xe, so only
        // setCurrentItem runs; 0x1 from pageCount passes only 0xd.
        if ((dirtyFlags & 0xfL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.handler
                        viewModelHandler = viewModel.getHandler();
                    }
            }
            if((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pageCount
                        viewModelPageCount = viewModel.getPageCount();
                    }
                    // Registering even null keeps local field 0 following the current pageCount
                    // object.
                    updateRegistration(0, viewModelPageCount);


                    if (viewModelPageCount != null) {
                        // read viewModel.pageCount.value
                        viewModelPageCountGet = (Integer) viewModelPageCount.get();
                    }
            }
            if((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.currentPage
                        viewModelCurrentPage = viewModel.getCurrentPage();
                    }
                    updateRegistration(1, viewModelCurrentPage);


                    if (viewModelCurrentPage != null) {
                        // read viewModel.currentPage.value
                        viewModelCurrentPageGet = (Integer) viewModelCurrentPage.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A new TouchListenerWrapper is built on each view-model change or full rebind; with
            // no view model, it wraps a null handler.
            this.viewPager.setOnTouchListener(new TouchListenerWrapper(viewModelHandler));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null Integer is passed when the view model or pageCount is absent.
            ViewPagerBindingAdapterKt.setOffscreenPageLimit(this.viewPager, viewModelPageCountGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Passes the current page value with true as the third argument.
            ViewPagerBindingAdapterKt.setCurrentItem(this.viewPager, viewModelCurrentPageGet, Boolean.valueOf(true));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only pageChangeListener is supplied; the other three arguments are null.
            ViewPagerBindingAdapterKt.setViewPagerPageChangeListener(this.viewPager, null, null, null, pageChangeListener);
        }
    }
        // Writes the pager's current item back to viewModel.currentPage.
        public InverseBindingListener pageChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the pager directly; nothing is written when there is no view model or no
                // currentPage field.
                int vpGetInt = viewPager.getCurrentItem();
                HomepageViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    BindingField<Integer> viewModelCurrentPage = viewModel.getCurrentPage();
                    if (viewModelCurrentPage != null) {
                        viewModelCurrentPage.set(vpGetInt);
                    }
                }
            }
        };
    /* flag mapping
        flag 0 (0x1L): viewModel.pageCount
        flag 1 (0x2L): viewModel.currentPage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
