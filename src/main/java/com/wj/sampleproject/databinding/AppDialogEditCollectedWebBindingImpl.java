/*
 * Binds a dialog for editing a saved web entry to an EditCollectedWebViewModel. The link and name
 * fields are two-way bound to the two edit texts, the remark is shown in a text view, and three
 * click callbacks go to the close image and two text buttons. Setting the view model, or a change
 * in one of its observed fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. Text typed into
 * either edit text flows back through the inverse listeners into the view model's fields.
 */
package com.wj.sampleproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import bindings.support.ViewBindingAdapters;

import cn.wj.android.base.databinding.BindingField;

import com.wj.sampleproject.BR;
import com.wj.sampleproject.R;
import com.wj.sampleproject.viewmodel.EditCollectedWebViewModel;

public class AppDialogEditCollectedWebBindingImpl extends AppDialogEditCollectedWebBinding {

    /**
     * Maps view ids to slots in the bindings array for views found by id. The views cast from
     * slots 0 to 6 are the tagged ones whose tags the constructor clears.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.vNegative, 7);
        indexByViewId.put(R.id.vPositive, 8);
        indexByViewId.put(R.id.v1, 9);
        indexByViewId.put(R.id.v2, 10);
    }
    public final ConstraintLayout constraintLayout;
    public final ImageView imageView;
    // Writes the text of the first edit text back to the view model's link
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String result = TextViewBindingAdapter.getTextString(firstEditText);
            // The field is read once into a local, so a concurrent setViewModel cannot swap it
            // between the null check and the write. With no view model or no link field, the typed
            // text is dropped.
            final EditCollectedWebViewModel vm = viewModel;
            if (vm != null) {
                BindingField<String> field = vm.getLink();
                if (field != null) {
                    field.setValue(result);
                }
            }
        }
    };
    // Writes the text of the second edit text back to the view model's name
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String result = TextViewBindingAdapter.getTextString(secondEditText);
            final EditCollectedWebViewModel vm = viewModel;
            if (vm != null) {
                BindingField<String> field = vm.getName();
                if (field != null) {
                    field.setValue(result);
                }
            }
        }
    };
    // Dirty bits: 0x1 name, 0x2 link, 0x4 remark, 0x8 view model, 0x10 full rebind
    public long mDirtyFlags = -1L;
    public AppDialogEditCollectedWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sizes the bindings array for 11 views: the tagged slots 0 to 6 plus the id-mapped slots
        // 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, indexByViewId));
    }
    private AppDialogEditCollectedWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one observer slot each for name, link and remark,
        // matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[9]
            , (View) bindings[10]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll makes the first
        // executeBindings fill every view and attach the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them. The full-rebind bit 0x10 is in every
            // mask executeBindings tests, so it alone refreshes all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a field change, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (2 == variableId) {
            setViewModel((EditCollectedWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(EditCollectedWebViewModel viewModel) {
        // The reference is stored before bit 0x8 is set, so the next executeBindings reads the new
        // view model. 0x8 is in every mask except the one that attaches the text watchers, so all
        // fields are re-read and re-registered without adding the watchers again.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is name, 1 is link and 2 is
        // remark. Unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onNameChanged(fieldId);
            case 1 :
                return onLinkChanged(fieldId);
            case 2 :
                return onRemarkChanged(fieldId);
        }
        return false;
    }
    public final boolean onNameChanged(int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty. A notification for any
        // other property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLinkChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRemarkChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives while the views are
            // being updated then sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditCollectedWebViewModel viewModel = this.viewModel;
        String viewModelNameGet;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnPositiveClick;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnNegativeClick;
        String viewModelLinkGet;
        String viewModelRemarkGet;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClick;

        // 0x1f covers all five bits. When none is set, every value stays null and no view below is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means name, view model or full rebind. Example: a name change sets only 0x1, so
            // this block and the name setText run, while link, remark, the watchers and the clicks
            // are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    BindingField<String> viewModelName;
                    if (viewModel != null) {
                        viewModelName = viewModel.getName();
                    } else {
                        viewModelName = null;
                    }
                    // Observes the current name field in slot 0, replacing any earlier
                    // registration. Later changes to it then reach onFieldChange with id 0.
                    updateRegistration(0, viewModelName);
                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.get();
                    } else {
                        viewModelNameGet = null;
                    }
            } else {
                viewModelNameGet = null;
            }
            // The click callbacks are not observed fields, so they are read again only when the
            // view model changes or on a full rebind.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelOnPositiveClick = viewModel.getOnPositiveClick();
                viewModelOnNegativeClick = viewModel.getOnNegativeClick();
                viewModelOnCloseClick = viewModel.getOnCloseClick();
            } else {
                viewModelOnPositiveClick = null;
                viewModelOnNegativeClick = null;
                viewModelOnCloseClick = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    BindingField<String> viewModelLink;
                    if (viewModel != null) {
                        viewModelLink = viewModel.getLink();
                    } else {
                        viewModelLink = null;
                    }
                    updateRegistration(1, viewModelLink);
                    if (viewModelLink != null) {
                        viewModelLinkGet = viewModelLink.get();
                    } else {
                        viewModelLinkGet = null;
                    }
            } else {
                viewModelLinkGet = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    BindingField<String> viewModelRemark;
                    if (viewModel != null) {
                        viewModelRemark = viewModel.getRemark();
                    } else {
                        viewModelRemark = null;
                    }
                    updateRegistration(2, viewModelRemark);
                    if (viewModelRemark != null) {
                        viewModelRemarkGet = viewModelRemark.get();
                    } else {
                        viewModelRemarkGet = null;
                    }
            } else {
                viewModelRemarkGet = null;
            }
        } else {
            viewModelOnCloseClick = null;
            viewModelNameGet = null;
            viewModelOnPositiveClick = null;
            viewModelOnNegativeClick = null;
            viewModelLinkGet = null;
            viewModelRemarkGet = null;
        }
        // Runs for link, view model or full rebind. TextViewBindingAdapter.setText skips the
        // update when the text is unchanged, so echoing typed text back does not reset the edit
        // text.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.firstEditText, viewModelLinkGet);
        }
        // Text watchers are attached only on a full rebind, so they are added once rather than on
        // every view model change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, secondTextListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.secondEditText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Close goes to the image, negative to the first text view and positive to the second.
            // Null callbacks are passed when the view model is null.
            ViewBindingAdapters.setOnClick(this.imageView, viewModelOnCloseClick, null);
            ViewBindingAdapters.setOnClick(this.firstTextView, viewModelOnNegativeClick, null);
            ViewBindingAdapters.setOnClick(this.secondTextView, viewModelOnPositiveClick, null);
        }
        // The remark is one-way only; no inverse listener writes it back.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.thirdTextView, viewModelRemarkGet);
        }
    }
}
