/*
 * Dialog base whose subclass supplies the view model, with an initData hook that runs once in each
 * onCreate.
 */
package cn.wj.android.base.ui.dialog

import android.os.Bundle

import cn.wj.android.base.mvvm.BaseMvvmViewModel

abstract class BaseMvvmLibDialog<VM : BaseMvvmViewModel> : BaseLibDialog() {

    abstract val viewModel: VM

    open fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // initData runs only after super.onCreate has returned.
        super.onCreate(savedInstanceState)
        initData()
    }
}
