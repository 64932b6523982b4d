/*
 * Base activity that inflates the given layout as a data binding, puts the ViewModel into variable
 * id 2, runs pending bindings, and then uses the binding root as the content view. getBinding
 * fails until setContentView(int) has run.
 */
package cn.wj.android.base.ui.activity;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wj.android.base.mvvm.BaseMvvmViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingLibActivity<VM extends BaseMvvmViewModel, DB extends ViewDataBinding> extends BaseMvvmLibActivity<VM> {
    public DB binding;

    @Override
    public void setContentView(int layoutResId) {
        // Inflated with no parent and not attached; the root is attached later by
        // super.setContentView.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), layoutResId, null, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…ID, null, false\n        )");
        this.binding = (DB) inflated;
        // Id 2 is the viewModel slot in the generated binding shown here.
        this.binding.setVariable(2, this.getViewModel());
        this.binding.executePendingBindings();
        super.setContentView(this.binding.getRoot());
    }

    public final DB getBinding() {
        if (this.binding == null) {
            // Throws when read before setContentView(int).
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        return this.binding;
    }

    public final DB getMBinding() {
        return getBinding();
    }
}
