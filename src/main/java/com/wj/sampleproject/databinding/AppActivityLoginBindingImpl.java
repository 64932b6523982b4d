/*
 * Keeps the login screen's views in step with a LoginViewModel in both directions. Each observable
 * field of the view model, the view model itself and a full refresh own one bit of mDirtyFlags.
 * setViewModel, onFieldChange and invalidateAll set bits and ask for a rebind. executeBindings
 * later takes and clears the bits, then updates only the views whose bits are set. Three inverse
 * listeners, attached on a full refresh, copy edited text back into the view model's fields, and
 * after construction every read or write of mDirtyFlags happens under the instance lock.
 */
package com.wj.sampleproject.databinding;

import com.wj.sampleproject.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import bindings.support.ViewBindingAdapters;

import cn.wj.android.base.databinding.BindingField;
import cn.wj.android.views.custom.DrawableEditText;

import com.wj.sampleproject.viewmodel.LoginViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Unpacks the views that mapBindings found into the base class and into fields here, then drives
 * them from viewModel, which is bound as variable id 2.
 */
public class AppActivityLoginBindingImpl extends AppActivityLoginBinding {

    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array,
     * so mapBindings can find them by id: tv_forget goes to slot 10, v_image to 11 and v_line to
     * 12.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_forget, 10);
        sViewsWithIds.put(R.id.v_image, 11);
        sViewsWithIds.put(R.id.v_line, 12);
    }

    public final ConstraintLayout rootLayout;

    public final ImageView logoImage;

    public final ImageView swipeImage;

    /**
     * Its enabled state follows submitEnabled, its text follows hintText, and its clicks go to the
     * view model's button handler.
     */
    public final TextView loginButton;

    /**
     * Selected when registerMode is false or null; it gets the tab handler with false as the extra
     * argument.
     */
    public final TextView loginText;

    /**
     * Selected with the raw registerMode value; it gets the same tab handler as loginText, but
     * with true as the extra argument.
     */
    public final TextView registerText;

    /**
     * Shown or hidden with registerMode, the same as codeEdit.
     */
    public final View view;

    /**
     * Runs when accountEdit's text changes and copies that text into viewModel.password. If
     * viewModel or its password field is null, the text is dropped and nothing else happens.
     */
    public InverseBindingListener accountChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text of accountEdit, written back to data.password
            String accountDataBindingInverse = TextViewBindingAdapter.getTextString(accountEdit);
            // Read once into a local, so the null check and the later getter call use the same
            // reference.
            LoginViewModel data = viewModel;
            // data != null
            boolean dataJavaLangObjectNull;
            LoginViewModel dataUserLogin;

            dataUserLogin = data;

            dataJavaLangObjectNull = (dataUserLogin) != (null);
            if (dataJavaLangObjectNull) {

                // data.password
                BindingField<String> data2 = data.getPassword();
                // data.password != null
                boolean dataJavaLangObjectNull2 = (data2) != (null);
                if (dataJavaLangObjectNull2) {

                    data2.setValue(accountDataBindingInverse);
                }
            }
        }
    };

    /**
     * Same pattern as accountChangeListener: codeEdit's text goes into viewModel.confirmPassword,
     * and it is dropped when viewModel or that field is null.
     */
    public InverseBindingListener passwordChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text of codeEdit, written back to data.confirmPassword
            String codeDataBindingInverse = TextViewBindingAdapter.getTextString(codeEdit);
            LoginViewModel data = viewModel;
            // data != null
            boolean dataJavaLangObjectNull;
            LoginViewModel dataUserLogin;

            dataUserLogin = data;

            dataJavaLangObjectNull = (dataUserLogin) != (null);
            if (dataJavaLangObjectNull) {

                // data.confirmPassword
                BindingField<String> data2 = data.getConfirmPassword();
                // data.confirmPassword != null
                boolean dataJavaLangObjectNull2 = (data2) != (null);
                if (dataJavaLangObjectNull2) {

                    data2.setValue(codeDataBindingInverse);
                }
            }
        }
    };

    /**
     * Same pattern again: passwordEdit's text goes into viewModel.userName under the same two null
     * checks.
     */
    public InverseBindingListener captchaChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text of passwordEdit, written back to data.userName
            String passwordDataBindingInverse = TextViewBindingAdapter.getTextString(passwordEdit);
            LoginViewModel data = viewModel;
            // data != null
            boolean dataJavaLangObjectNull;
            LoginViewModel dataUserLogin;

            dataUserLogin = data;

            dataJavaLangObjectNull = (dataUserLogin) != (null);
            if (dataJavaLangObjectNull) {

                // data.userName
                BindingField<String> data2 = data.getUserName();
                // data.userName != null
                boolean dataJavaLangObjectNull2 = (data2) != (null);
                if (dataJavaLangObjectNull2) {

                    data2.setValue(passwordDataBindingInverse);
                }
            }
        }
    };

    /**
     * Holds one bit per source of change, as laid out in the flag mapping at the end of the class.
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll replaces the
     * value with 0x100.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 13-slot array, with slots 10 to 12 taken from
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public AppActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    /**
     * The 7 passed to super is the number of observable local fields, matching registration ids 0
     * to 6 in executeBindings. Slots 2, 3 and 8 go both to the base class and to fields here.
     */
    private AppActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
                , (DrawableEditText) bindings[6], (DrawableEditText) bindings[7], (DrawableEditText) bindings[4]
                , (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[10]
                , (View) bindings[12], (View) bindings[8], (View) bindings[11]);
        // Clears the tag that mapBindings used to locate the view; the same is done for each bound
        // view below.
        this.accountEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.swipeImage = (ImageView) bindings[5];
        this.swipeImage.setTag(null);
        this.loginButton = (TextView) bindings[9];
        this.loginButton.setTag(null);
        this.loginText = (TextView) bindings[3];
        this.loginText.setTag(null);
        this.registerText = (TextView) bindings[2];
        this.registerText.setTag(null);
        this.view = (View) bindings[8];
        this.view.setTag(null);
        // Tags root with this binding, so the binding can be looked up from the root view later.
        setRootTag(root);
        // Schedules the first full pass, which also attaches the three text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags with the 0x100 bit alone instead of ORing it in. Every group mask in
     * executeBindings includes 0x100, so that one bit makes the next pass re-read and re-apply
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, and it is cast to LoginViewModel, so a value of another type
     * for that id fails with ClassCastException. Any other id leaves the binding unchanged and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.wj.sampleproject.viewmodel.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x80, which is in every group mask. The next pass
     * therefore re-reads each field from the new model and moves the registrations over to it.
     * notifyPropertyChanged(2) tells listeners of this binding that variable 2 changed.
     */
    public void setViewModel(com.wj.sampleproject.viewmodel.LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, from 0 for hintText
     * to 6 for confirmPassword. Each case sets that field's dirty bit and reports whether a rebind
     * is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                BindingField field = (BindingField) object;
                return onChangeViewModelHintText(fieldId);
            }
            case 1 : {
                BindingField field = (BindingField) object;
                return onChangeViewModelSubmitEnabled(fieldId);
            }
            case 2 : {
                BindingField field = (BindingField) object;
                return onChangeViewModelUserName(fieldId);
            }
            case 3 : {
                BindingField field = (BindingField) object;
                return onChangeViewModelRegisterMode(fieldId);
            }
            case 4 : {
                BindingField field = (BindingField) object;
                return onChangeViewModelPassword(fieldId);
            }
            case 5 : {
                BindingField field = (BindingField) object;
                return onChangeViewModelRememberMe(fieldId);
            }
            case 6 : {
                BindingField field = (BindingField) object;
                return onChangeViewModelConfirmPassword(fieldId);
            }
            default:
                return false;
        }
    }
    /**
     * Only fieldId 0, the id data binding uses for a change of the whole observable, sets the bit
     * and returns true; any other property id is ignored. The six handlers below follow the same
     * rule, each with its own bit.
     */
    public final boolean onChangeViewModelSubmitEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHintText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPassword(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelConfirmPassword(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRegisterMode(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRememberMe(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and clears them under the lock, so a change arriving during the pass sets
     * bits for the next pass. Example: after userName's observable changes, dirtyFlags is 0x4, so
     * only the 0x184 group runs. It re-registers local field 2, reads userName.get() and sets that
     * value as passwordEdit's text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every group in this pass uses the same view model even if setViewModel
        // runs meanwhile.
        com.wj.sampleproject.viewmodel.LoginViewModel viewModel = this.viewModel;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSubmitEnabled = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClick = null;
        java.lang.String viewModelHintText = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnButtonClick = null;
        Function1 viewModelOnTabClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRegisterMode = null;
        java.lang.String viewModelConfirmPasswordGet = null;
        java.lang.Boolean viewModelRegisterModeGet = null;
        cn.wj.android.base.databinding.BindingField<java.lang.String> viewModelPassword = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnUserNameClearClick = null;
        cn.wj.android.base.databinding.BindingField<java.lang.String> viewModelConfirmPassword = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRememberMe = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintText2 = null;
        cn.wj.android.base.databinding.BindingField<java.lang.String> viewModelUserName = null;
        java.lang.Boolean viewModelSubmitEnabledGet = null;
        java.lang.String viewModelUserNameGet = null;
        java.lang.Boolean viewModelRememberMeGet = null;
        boolean viewModelRegisterModeGetBoolean = false;

        // 0x1ff covers all nine bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // 0x180 means the view model was replaced or everything was invalidated. The click
                // handlers are not observed, so they are re-read only in these two cases.
                if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            // read the click handlers of viewModel
                            viewModelOnUserNameClearClick = viewModel.getOnUserNameClearClick();
                            viewModelOnTabClick = viewModel.getOnTabClick();
                            viewModelOnButtonClick = viewModel.getOnButtonClick();
                            viewModelOnCloseClick = viewModel.getOnCloseClick();
                        }
                }
                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hintText
                            viewModelHintText2 = viewModel.getHintText();
                        }
                        // Registration runs even when the value is null, which drops any observer
                        // still attached to a previous hintText object; each updateRegistration
                        // below works the same way.
                        updateRegistration(0, viewModelHintText2);


                        if (viewModelHintText2 != null) {
                            // read viewModel.hintText.get()
                            viewModelHintText = viewModelHintText2.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.submitEnabled
                            viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                        }
                        updateRegistration(1, viewModelSubmitEnabled);


                        if (viewModelSubmitEnabled != null) {
                            // read viewModel.submitEnabled.get()
                            viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.getUserName();
                        }
                        updateRegistration(2, viewModelUserName);


                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
                }
                // registerMode feeds two values. The raw Boolean, which may be null, goes to
                // codeEdit, view and registerText, and its negation goes to loginText. Because
                // safeUnbox turns null into false, a null mode leaves loginText selected; for
                // example, a mode of true gives viewModelRegisterModeGetBoolean false.
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.registerMode
                            viewModelRegisterMode = viewModel.getRegisterMode();
                        }
                        updateRegistration(3, viewModelRegisterMode);


                        if (viewModelRegisterMode != null) {
                            // read viewModel.registerMode.get()
                            viewModelRegisterModeGet = viewModelRegisterMode.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.registerMode.get())
                        viewModelRegisterModeGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRegisterModeGet);
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.registerMode.get())
                        viewModelRegisterModeGetBoolean = !viewModelRegisterModeGetBoolean;
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        updateRegistration(4, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rememberMe
                            viewModelRememberMe = viewModel.getRememberMe();
                        }
                        updateRegistration(5, viewModelRememberMe);


                        if (viewModelRememberMe != null) {
                            // read viewModel.rememberMe.get()
                            viewModelRememberMeGet = viewModelRememberMe.get();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmPassword
                            viewModelConfirmPassword = viewModel.getConfirmPassword();
                        }
                        updateRegistration(6, viewModelConfirmPassword);


                        if (viewModelConfirmPassword != null) {
                            // read viewModel.confirmPassword.get()
                            viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                        }
                }
        }

        // Views are updated with the same masks as the reads above, so a value is applied only in
        // a pass that read it; otherwise its local would still be null.
        if ((dirtyFlags & 0x190L) != 0) {

            // accountEdit shows password, matching accountChangeListener, which writes back to the
            // same field.
            TextViewBindingAdapter.setText(this.accountEdit, viewModelPasswordGet);
        }
        // Watchers are attached only on a full invalidate, not when the view model changes. The
        // listeners read viewModel when they run, so they keep working after setViewModel.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.accountEdit, null, null, null, accountChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, passwordChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, captchaChangeListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.codeEdit, viewModelConfirmPasswordGet);
        }
        // Toggles the register layout: codeEdit and view follow the raw mode, and the two tab
        // labels get opposite selected states. When the mode is null, loginText gets true and
        // registerText gets the null value.
        if ((dirtyFlags & 0x188L) != 0) {

            ViewBindingAdapters.setVisible(this.codeEdit, viewModelRegisterModeGet, null);
            ViewBindingAdapters.setSelected(this.loginText, Boolean.valueOf(viewModelRegisterModeGetBoolean));
            ViewBindingAdapters.setSelected(this.registerText, viewModelRegisterModeGet);
            ViewBindingAdapters.setVisible(this.view, viewModelRegisterModeGet, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // passwordEdit shows userName, matching captchaChangeListener, which writes back to
            // the same field.
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelUserNameGet);
        }
        // Click handlers are rebound only when the view model was replaced or everything was
        // invalidated. Both tab labels share one handler and differ only in the true or false
        // passed with it.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewBindingAdapters.setOnClick(this.logoImage, viewModelOnCloseClick, null);
            ViewBindingAdapters.setOnClick(this.swipeImage, viewModelOnUserNameClearClick, null);
            ViewBindingAdapters.setOnClick(this.loginButton, viewModelOnButtonClick, null);
            ViewBindingAdapters.setOnItemClick(this.loginText, viewModelOnTabClick, false, null);
            ViewBindingAdapters.setOnItemClick(this.registerText, viewModelOnTabClick, true, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // swipeImage's visibility follows rememberMe, while its click goes to the user-name
            // clear handler.
            ViewBindingAdapters.setVisible(this.swipeImage, viewModelRememberMeGet, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // safeUnbox turns a null submitEnabled into false, so the button is disabled until the
            // field holds true.
            this.loginButton.setEnabled(ViewDataBinding.safeUnbox(viewModelSubmitEnabledGet));
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.loginButton, viewModelHintText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hintText
        flag 1 (0x2L): viewModel.submitEnabled
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.registerMode
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel.rememberMe
        flag 6 (0x40L): viewModel.confirmPassword
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
