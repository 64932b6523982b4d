/*
 * Binds a general-purpose dialog to a GeneralViewModel. The dialog has a title, content text with
 * a gravity, positive and negative buttons, a selectable action item, a close image and a divider
 * between the buttons. Each of the eleven observed fields has its own bit in mDirtyFlags, set
 * through onFieldChange, while setViewModel and invalidateAll set wider bits that cover all of
 * them. executeBindings takes the flags, re-reads and re-registers only the dirty fields, and then
 * updates the matching views. The divider is derived from two fields and uses extra bits, 0x2000
 * and 0x4000, that are computed during the pass.
 */
package com.wj.sampleproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import bindings.support.ViewBindingAdapters;

import cn.wj.android.base.databinding.BindingField;
import cn.wj.android.views.custom.DrawableTextView;

import com.wj.sampleproject.BR;
import com.wj.sampleproject.R;
import com.wj.sampleproject.viewmodel.GeneralViewModel;

public class AppDialogGeneralBindingImpl extends AppDialogGeneralBinding {

    /**
     * Views found by id rather than by tag: the guideline goes to slot 8 and v1 to slot 9.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.guideline, 8);
        indexByViewId.put(R.id.v1, 9);
    }
    public final ConstraintLayout constraintLayout;
    public final ImageView imageView;
    // Dirty bits: 0x1..0x400 the observed fields, 0x800 view model, 0x1000 full rebind,
    // 0x2000 / 0x4000 whether the positive button is visible when computing the divider
    public long mDirtyFlags = -1L;
    public AppDialogGeneralBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 7 come from layout tags and 8 to 9 from indexByViewId.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, indexByViewId));
    }
    private AppDialogGeneralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven observer slots, one per BindingField read in executeBindings. Each slot number
        // must match its case in onFieldChange and the bit that case sets.
        super(bindingComponent, root, 11
            , (Guideline) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (DrawableTextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[9]
            , (View) bindings[6]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.hintView.setTag(null);
        this.detailView.setTag(null);
        this.nameView.setTag(null);
        this.actionView.setTag(null);
        this.titleView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1000 is in every mask tested in executeBindings except 0x4000, which the pass sets
            // itself, so this one bit refreshes all views.
            mDirtyFlags = 0x1000L;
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
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((GeneralViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(GeneralViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x800 sits beside 0x1000 in every field mask, so a new view model re-reads all
            // eleven fields and the four click callbacks.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1<<n. For example, slot 5, the negative visibility, sets 0x20, and slot
        // 10, the title, sets 0x400.
        switch (localFieldId) {
            case 0 :
                return onPositiveVisibleChanged(fieldId);
            case 1 :
                return onContentGravityChanged(fieldId);
            case 2 :
                return onTitleVisibleChanged(fieldId);
            case 3 :
                return onNegativeTextChanged(fieldId);
            case 4 :
                return onSelectVisibleChanged(fieldId);
            case 5 :
                return onNegativeVisibleChanged(fieldId);
            case 6 :
                return onContentChanged(fieldId);
            case 7 :
                return onSelectedChanged(fieldId);
            case 8 :
                return onSelectTextChanged(fieldId);
            case 9 :
                return onPositiveTextChanged(fieldId);
            case 10 :
                return onTitleChanged(fieldId);
        }
        return false;
    }
    /**
     * 0x1 drives both the positive button's visibility mask 0x1801 and the divider mask 0x1821.
     */
    public final boolean onPositiveVisibleChanged(int fieldId) {
        // Only a whole-object notification marks the field dirty; any other property id returns
        // false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContentGravityChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleVisibleChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNegativeTextChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectVisibleChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 is also in the divider mask 0x1821, so a change in the negative visibility recomputes
     * the divider as well as the negative button.
     */
    public final boolean onNegativeVisibleChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContentChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectedChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectTextChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPositiveTextChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes made during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GeneralViewModel viewModel = this.viewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnPositiveClick;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClick;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnNegativeClick;
        Boolean viewModelPositiveVisibleGet;
        boolean viewModelPositiveVisibleUnboxed;
        Integer viewModelContentGravityGet;
        String viewModelNegativeTextGet;
        Boolean viewModelSelectVisibleGet;
        String viewModelPositiveTextGet;
        String viewModelContentGet;
        Boolean viewModelSelectedGet;
        String viewModelSelectTextGet;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnSelectClick;
        BindingField<Boolean> viewModelNegativeVisible;
        Boolean viewModelTitleVisibleGet;
        Boolean viewModelNegativeVisibleGet;
        String viewModelTitleGet;

        // 0x1fff covers every field bit plus 0x800 and 0x1000. When none is set, the values stay
        // null or false and the checks below find nothing to update.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Click callbacks are plain getters, not observed fields, so they are read only when
            // the view model changes or on a full rebind.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                viewModelOnPositiveClick = viewModel.getOnPositiveClick();
                viewModelOnCloseClick = viewModel.getOnCloseClick();
                viewModelOnNegativeClick = viewModel.getOnNegativeClick();
                viewModelOnSelectClick = viewModel.getOnSelectClick();
            } else {
                viewModelOnPositiveClick = null;
                viewModelOnCloseClick = null;
                viewModelOnNegativeClick = null;
                viewModelOnSelectClick = null;
            }
            // Covers positive visibility, negative visibility, view model and full rebind, because
            // the divider depends on both visibilities.
            long positiveVisibleDirty = dirtyFlags & 0x1821L;
            if (positiveVisibleDirty != 0) {
                    BindingField<Boolean> viewModelPositiveVisible;
                    if (viewModel != null) {
                        viewModelPositiveVisible = viewModel.getPositiveVisible();
                    } else {
                        viewModelPositiveVisible = null;
                    }
                    updateRegistration(0, viewModelPositiveVisible);
                    if (viewModelPositiveVisible != null) {
                        viewModelPositiveVisibleGet = viewModelPositiveVisible.get();
                    } else {
                        viewModelPositiveVisibleGet = null;
                    }
                    // safeUnbox turns a null Boolean into false, so a missing field or value
                    // counts as hidden.
                    viewModelPositiveVisibleUnboxed = ViewDataBinding.safeUnbox(viewModelPositiveVisibleGet);
                    if (positiveVisibleDirty != 0) {
                        // Records the result only in the local flags: 0x4000 when the positive
                        // button is visible, 0x2000 otherwise. These bits are never written back
                        // to mDirtyFlags.
                        if (viewModelPositiveVisibleUnboxed) {
                                dirtyFlags |= 0x4000L;
                        } else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
            } else {
                viewModelPositiveVisibleGet = null;
                viewModelPositiveVisibleUnboxed = false;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    BindingField<Integer> viewModelContentGravity;
                    if (viewModel != null) {
                        viewModelContentGravity = viewModel.getGravity();
                    } else {
                        viewModelContentGravity = null;
                    }
                    updateRegistration(1, viewModelContentGravity);
                    if (viewModelContentGravity != null) {
                        viewModelContentGravityGet = viewModelContentGravity.get();
                    } else {
                        viewModelContentGravityGet = null;
                    }
            } else {
                viewModelContentGravityGet = null;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    BindingField<Boolean> viewModelTitleVisible;
                    if (viewModel != null) {
                        viewModelTitleVisible = viewModel.getTitleVisible();
                    } else {
                        viewModelTitleVisible = null;
                    }
                    updateRegistration(2, viewModelTitleVisible);
                    if (viewModelTitleVisible != null) {
                        viewModelTitleVisibleGet = viewModelTitleVisible.get();
                    } else {
                        viewModelTitleVisibleGet = null;
                    }
            } else {
                viewModelTitleVisibleGet = null;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    BindingField<String> viewModelNegativeText;
                    if (viewModel != null) {
                        viewModelNegativeText = viewModel.getNegativeText();
                    } else {
                        viewModelNegativeText = null;
                    }
                    updateRegistration(3, viewModelNegativeText);
                    if (viewModelNegativeText != null) {
                        viewModelNegativeTextGet = viewModelNegativeText.get();
                    } else {
                        viewModelNegativeTextGet = null;
                    }
            } else {
                viewModelNegativeTextGet = null;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    BindingField<Boolean> viewModelSelectVisible;
                    if (viewModel != null) {
                        viewModelSelectVisible = viewModel.getCheckable();
                    } else {
                        viewModelSelectVisible = null;
                    }
                    updateRegistration(4, viewModelSelectVisible);
                    if (viewModelSelectVisible != null) {
                        viewModelSelectVisibleGet = viewModelSelectVisible.get();
                    } else {
                        viewModelSelectVisibleGet = null;
                    }
            } else {
                viewModelSelectVisibleGet = null;
            }
            // The negative field is declared outside this block so that the divider step below can
            // reuse it.
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModel != null) {
                        viewModelNegativeVisible = viewModel.getNegativeVisible();
                    } else {
                        viewModelNegativeVisible = null;
                    }
                    updateRegistration(5, viewModelNegativeVisible);
                    if (viewModelNegativeVisible != null) {
                        viewModelNegativeVisibleGet = viewModelNegativeVisible.get();
                    } else {
                        viewModelNegativeVisibleGet = null;
                    }
            } else {
                viewModelNegativeVisible = null;
                viewModelNegativeVisibleGet = null;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    BindingField<String> viewModelContent;
                    if (viewModel != null) {
                        viewModelContent = viewModel.getSummary();
                    } else {
                        viewModelContent = null;
                    }
                    updateRegistration(6, viewModelContent);
                    if (viewModelContent != null) {
                        viewModelContentGet = viewModelContent.get();
                    } else {
                        viewModelContentGet = null;
                    }
            } else {
                viewModelContentGet = null;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    BindingField<Boolean> viewModelSelected;
                    if (viewModel != null) {
                        viewModelSelected = viewModel.getChecked();
                    } else {
                        viewModelSelected = null;
                    }
                    updateRegistration(7, viewModelSelected);
                    if (viewModelSelected != null) {
                        viewModelSelectedGet = viewModelSelected.get();
                    } else {
                        viewModelSelectedGet = null;
                    }
            } else {
                viewModelSelectedGet = null;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    BindingField<String> viewModelSelectText;
                    if (viewModel != null) {
                        viewModelSelectText = viewModel.getSelectText();
                    } else {
                        viewModelSelectText = null;
                    }
                    updateRegistration(8, viewModelSelectText);
                    if (viewModelSelectText != null) {
                        viewModelSelectTextGet = viewModelSelectText.get();
                    } else {
                        viewModelSelectTextGet = null;
                    }
            } else {
                viewModelSelectTextGet = null;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    BindingField<String> viewModelPositiveText;
                    if (viewModel != null) {
                        viewModelPositiveText = viewModel.getPositiveText();
                    } else {
                        viewModelPositiveText = null;
                    }
                    updateRegistration(9, viewModelPositiveText);
                    if (viewModelPositiveText != null) {
                        viewModelPositiveTextGet = viewModelPositiveText.get();
                    } else {
                        viewModelPositiveTextGet = null;
                    }
            } else {
                viewModelPositiveTextGet = null;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    BindingField<String> viewModelTitle;
                    if (viewModel != null) {
                        viewModelTitle = viewModel.getTitle();
                    } else {
                        viewModelTitle = null;
                    }
                    updateRegistration(10, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    } else {
                        viewModelTitleGet = null;
                    }
            } else {
                viewModelTitleGet = null;
            }
        } else {
            viewModelOnSelectClick = null;
            viewModelContentGet = null;
            viewModelPositiveTextGet = null;
            viewModelSelectedGet = null;
            viewModelOnPositiveClick = null;
            viewModelOnCloseClick = null;
            viewModelPositiveVisibleGet = null;
            viewModelOnNegativeClick = null;
            viewModelSelectTextGet = null;
            viewModelNegativeTextGet = null;
            viewModelSelectVisibleGet = null;
            viewModelTitleGet = null;
            viewModelContentGravityGet = null;
            viewModelTitleVisibleGet = null;
            viewModelNegativeVisible = null;
            viewModelPositiveVisibleUnboxed = false;
            viewModelNegativeVisibleGet = null;
        }
        // The divider needs the negative visibility only when the positive button is visible
        if ((dirtyFlags & 0x4000L) != 0) {
            // Re-reads the negative visibility and re-registers slot 5 whenever the positive
            // button is visible, even if 0x20 was not dirty. Example: only the positive visibility
            // changes to true, so the flags hold 0x1. The 0x1820 block is skipped and
            // viewModelNegativeVisibleGet is null; without this step the divider would unbox that
            // null to false.
            BindingField<Boolean> negativeVisibleField = viewModel != null ? viewModel.getNegativeVisible() : viewModelNegativeVisible;
            updateRegistration(5, negativeVisibleField);
            if (negativeVisibleField != null) {
                viewModelNegativeVisibleGet = negativeVisibleField.get();
            }
        }
        long positiveVisibleDirty = dirtyFlags & 0x1821L;
        Boolean dividerVisible;
        if (positiveVisibleDirty != 0) {
            // True only if both buttons are visible. Positive true with negative true gives true.
            // Positive true with negative false or null gives false. Positive false gives false
            // without using the negative value.
            dividerVisible = viewModelPositiveVisibleUnboxed ? ViewDataBinding.safeUnbox(viewModelNegativeVisibleGet) : false;
        } else {
            dividerVisible = null;
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            ViewBindingAdapters.setOnClick(this.imageView, viewModelOnCloseClick, null);
            // The positive click goes to detailView, negative to nameView, select to actionView
            // and close to imageView.
            ViewBindingAdapters.setOnClick(this.detailView, viewModelOnPositiveClick, null);
            ViewBindingAdapters.setOnClick(this.nameView, viewModelOnNegativeClick, null);
            ViewBindingAdapters.setOnClick(this.actionView, viewModelOnSelectClick, null);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // A null gravity leaves the hint view's gravity unchanged; passing it to setGravity,
            // which takes a primitive int, would throw on unboxing.
            if (viewModelContentGravityGet != null) {
                this.hintView.setGravity(viewModelContentGravityGet);
            }
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, viewModelContentGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.detailView, viewModelPositiveTextGet);
        }
        // Uses 0x1801 rather than the divider's 0x1821, so a change in the negative visibility
        // alone does not touch the positive button.
        if ((dirtyFlags & 0x1801L) != 0) {
            ViewBindingAdapters.setVisible(this.detailView, viewModelPositiveVisibleGet, null);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelNegativeTextGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            ViewBindingAdapters.setVisible(this.nameView, viewModelNegativeVisibleGet, null);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // The action view's selected state follows the field read in the 0x1880 block, while
            // its visibility follows the 0x1810 field.
            ViewBindingAdapters.setSelected(this.actionView, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.actionView, viewModelSelectTextGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            ViewBindingAdapters.setVisible(this.actionView, viewModelSelectVisibleGet, null);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            ViewBindingAdapters.setVisible(this.titleView, viewModelTitleVisibleGet, null);
        }
        // dividerVisible is non-null exactly when this mask is set, so the divider is changed only
        // together with a fresh computation.
        if (positiveVisibleDirty != 0) {
            ViewBindingAdapters.setVisible(this.dividerView, dividerVisible, null);
        }
    }
}
