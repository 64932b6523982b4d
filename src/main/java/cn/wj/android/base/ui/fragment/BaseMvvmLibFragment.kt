package cn.wj.android.base.ui.fragment

import android.os.Bundle

import cn.wj.android.base.mvvm.BaseMvvmViewModel

/**
 * Fragment with a view model; observers are registered once, in [initObserve].
 */
abstract class BaseMvvmLibFragment<VM : BaseMvvmViewModel> : BaseLibFragment() {

    abstract val viewModel: VM

    open fun initObserve() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only after super.onCreate has returned, like initData of the activity and dialog.
        initObserve()
    }
}
