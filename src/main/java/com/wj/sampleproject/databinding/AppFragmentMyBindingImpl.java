/*
 * Binds a MyViewModel to a LinearLayout root with an avatar image, a name text and three clickable
 * rows. Local slot 0 watches viewModel.getLoginButtonText() and slot 1 watches
 * viewModel.getNickname(). A change in either, or a new view model, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings writes the login button text into nameView, passes the
 * nickname value to ViewBindingAdapters.loadImage for avatarView, and attaches the three click
 * actions. Bits: 0x1 slot 0, 0x2 slot 1, 0x4 view model, 0x8 full invalidation.
 */
package com.wj.sampleproject.databinding;

import com.wj.sampleproject.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindings.support.ViewBindingAdapters;

import com.wj.sampleproject.BR;
import com.wj.sampleproject.viewmodel.MyViewModel;

public class AppFragmentMyBindingImpl extends AppFragmentMyBinding {

    /**
     * Null because no view is looked up by id; mapBindings places all six views through their
     * binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    public final cn.wj.android.views.custom.DrawableTextView mboundView2;
    public final cn.wj.android.views.custom.DrawableTextView mboundView3;
    public final android.widget.LinearLayout mboundView4;
    public final android.widget.LinearLayout mboundView5;

    public AppFragmentMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AppFragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mboundView numbers do not follow the array slots: avatarView is slot 2, nameView
        // slot 3, mboundView2 and mboundView3 slots 4 and 5, mboundView4 the root in slot 0, and
        // mboundView5 slot 1. The count of 2 matches the two observable slots.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.avatarView.setTag(null);
        this.mboundView2 = (cn.wj.android.views.custom.DrawableTextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.wj.android.views.custom.DrawableTextView) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[0];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[1];
        this.mboundView5.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask below (0xf, 0xd, 0xe, 0xc), so a full pass rebinds the
                // text, the image and the click actions.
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
        // Id 2 is the id setViewModel announces with notifyPropertyChanged; other ids return false
        // and leave the binding unchanged.
        if (2 == variableId) {
            setViewModel((MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is also in every mask, so a new or null view model rereads all values, moves both
     * registrations and replaces the click actions; with null, nameView gets null text and the
     * actions become null.
     */
    public void setViewModel(MyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each case checks the type of the changed field
        switch (localFieldId) {
            // Slot 0 was registered with getLoginButtonText() and slot 1 with getNickname(), so
            // onNameChanged and onAvatarChanged respond to those fields.
            case 0 : {
                cn.wj.android.base.databinding.BindingField viewModelName = (cn.wj.android.base.databinding.BindingField) object;
                return onNameChanged(fieldId);
            }
            case 1 : {
                cn.wj.android.base.databinding.BindingField viewModelAvatar = (cn.wj.android.base.databinding.BindingField) object;
                return onAvatarChanged(fieldId);
            }
        }
        return false;
    }
    /**
     * Only BR._all marks slot 0 dirty; any other property id returns false. onAvatarChanged does
     * the same with bit 0x2.
     */
    public final boolean onNameChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAvatarChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so a change during this pass is left
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelTopClickAction = null;
        java.lang.String viewModelAvatarGet = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelCollectedWebClickAction = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        cn.wj.android.base.databinding.BindingField<java.lang.String> viewModelAvatar = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelMyCollectionClickAction = null;
        java.lang.String viewModelNameGet = null;
        com.wj.sampleproject.viewmodel.MyViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a login button text change sets only 0x1, so 0xd matches and nameView is
            // rewritten, while 0xe and 0xc skip the image and the clicks.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginButtonText
                        viewModelName = viewModel.getLoginButtonText();
                    }
                    // With a null view model, null unregisters slot 0 and the text read below
                    // stays null.
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.loginButtonText.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelAvatar = viewModel.getNickname();
                    }
                    updateRegistration(1, viewModelAvatar);


                    // With no nickname field, the value passed to loadImage stays null.
                    if (viewModelAvatar != null) {
                        // read viewModel.nickname.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
            // Mask 0xc means the click actions are refreshed only on a view model change or full
            // invalidation, as they have no observable of their own.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onTopClick
                    viewModelTopClickAction = viewModel.getOnTopClick();
                    // read viewModel.onCollectedWebClick
                    viewModelCollectedWebClickAction = viewModel.getOnCollectedWebClick();
                    // read viewModel.onMyCollectionClick
                    viewModelMyCollectionClickAction = viewModel.getOnMyCollectionClick();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Rebinds only on 0xe. A null URL is still passed to loadImage, and the same
            // drawable resource is given for both drawable arguments.
            ViewBindingAdapters.loadImage(this.avatarView, viewModelAvatarGet, getDrawableFromResource(this.avatarView, R.drawable.app_vector_avatar_circle_gray_24dp), getDrawableFromResource(this.avatarView, R.drawable.app_vector_avatar_circle_gray_24dp), java.lang.Boolean.valueOf(true));
        }
        // mboundView5 (slot 1) gets the top click action, and the two DrawableTextViews in slots 4
        // and 5 get the collection and collected-web actions; the third argument is null in each
        // call.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.setOnClick(this.mboundView5, viewModelTopClickAction, null);
            ViewBindingAdapters.setOnClick(this.mboundView2, viewModelMyCollectionClickAction, null);
            ViewBindingAdapters.setOnClick(this.mboundView3, viewModelCollectedWebClickAction, null);
        }
        // Runs for 0x1, 0x4 or 0x8, writing the login button text, or null, into nameView.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelNameGet);
        }
    }
}
