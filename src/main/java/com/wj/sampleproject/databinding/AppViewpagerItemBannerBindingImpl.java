/*
 * Binds one banner page: the banner's imagePath is loaded into the ImageView through
 * ViewBindingAdapters.loadImage, and its title is shown in a TextView. setBanner sets dirty bit
 * 0x1 and requests a rebind. executeBindings snapshots and clears the bits under the lock and
 * reapplies both views when bit 0x1 or the invalidate-all bit 0x4 is set.
 */
package com.wj.sampleproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.data.entity.BannerEntity;

import bindings.support.ViewBindingAdapters;

import com.wj.sampleproject.viewmodel.HomepageViewModel;

public class AppViewpagerItemBannerBindingImpl extends AppViewpagerItemBannerBinding  {

    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout container;
    public final TextView titleView;

    public AppViewpagerItemBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three bound views are mapped: the container at index 0, the image at 1, which is handed
        // to the base constructor, and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AppViewpagerItemBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.bannerImage.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets flags to 0x4 so the first pass runs the image load and title update even before a
        // banner is set, passing null for both.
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
            if (1 == variableId) {
                setBanner((BannerEntity) variable);
            }
            else if (2 == variableId) {
                setViewModel((HomepageViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBanner(BannerEntity banner) {
        this.mBanner = banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(HomepageViewModel ViewModel) {}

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
        BannerEntity banner = mBanner;
        // This local holds the image path string and shadows the ImageView field, which is why the
        // view is reached as this.bannerImage below.
        String bannerImage = null;
        String bannerTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (banner != null) {
                    // read banner.title
                    bannerTitle = banner.title;
                    // read banner.imagePath
                    bannerImage = banner.imagePath;
                }
        }
        // The image and the title share mask 0x5, so every setBanner reloads the image along with
        // the title; with a null banner both receive null.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapters.loadImage(this.bannerImage, bannerImage, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, bannerTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
