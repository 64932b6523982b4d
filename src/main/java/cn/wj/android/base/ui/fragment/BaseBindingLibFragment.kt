package cn.wj.android.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.wj.android.base.mvvm.BaseMvvmViewModel

/**
 * Fragment whose layout is a data binding layout with the view model in variable 2.
 */
abstract class BaseBindingLibFragment<VM : BaseMvvmViewModel, DB : ViewDataBinding> : BaseMvvmLibFragment<VM>() {

    lateinit var mBinding: DB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            // Id 2 is the viewModel slot.
            mBinding.setVariable(2, viewModel)
            mBinding.executePendingBindings()
            rootView = mBinding.root
            initView()
            return rootView
        }
        // A kept view is detached from its old container by the base.
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
