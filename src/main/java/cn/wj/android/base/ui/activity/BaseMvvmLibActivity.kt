/*
 * Activity base whose subclass supplies the view model, with an initData hook that runs once in
 * each onCreate.
 */
package cn.wj.android.base.ui.activity

import android.os.Bundle

import cn.wj.android.base.mvvm.BaseMvvmViewModel

abstract class BaseMvvmLibActivity<VM : BaseMvvmViewModel> : BaseLibActivity() {

    abstract val viewModel: VM

    open fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only after super.onCreate has returned.
        initData()
    }
}
