/*
 * Base dialog whose onCreateView turns off the title and clears the window background. It then
 * inflates getLayoutResId as a data binding, puts the ViewModel into variable 2, runs pending
 * bindings and calls initView. Last, it stores the binding root as the root view and returns it.
 * Because binding is assigned before initView runs, subclasses can use getBinding there.
 */
package cn.wj.android.base.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wj.android.base.mvvm.BaseMvvmViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingLibDialog<VM extends BaseMvvmViewModel, DB extends ViewDataBinding> extends BaseMvvmLibDialog<VM> {
    public DB binding;

    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@org.jetbrains.annotations.NotNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable ViewGroup container, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Must be requested before content is added; without a dialog both window steps
            // are skipped.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                // transparent background behind the dialog layout
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // With attachToParent false, the container only supplies layout params; the dialog
        // attaches the returned view itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, this.getLayoutResId(), container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…tResId, container, false)");
        this.binding = (DB) inflated;
        this.binding.setVariable(2, this.getViewModel());
        // Bindings are run before initView, so views already hold their bound values when it runs.
        this.binding.executePendingBindings();
        this.initView();
        View root = this.binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "mBinding.root");
        // The root is kept through setMRootView and then read back through getMRootView for the
        // return value.
        this.setMRootView(root);
        return this.getMRootView();
    }

    public final DB getBinding() {
        if (this.binding == null) {
            // Throws when read before onCreateView has run.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        return this.binding;
    }
}
