/*
 * Shows the navigation tab as a list, and opens a web page when the view model asks for one.
 * initView attaches the Koin-injected adapter to the RecyclerView after handing it the fragment's
 * view model. initObserve passes each emitted navigation list to the adapter, and passes each
 * webViewLiveData value's title and url to WebViewActivity. onActivityCreated starts the load
 * whose result arrives through navigationListLiveData.
 */
package com.wj.sampleproject.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import cn.wj.android.recyclerview.layoutmanager.WrapContentLinearLayoutManager
import com.wj.sampleproject.R
import com.wj.sampleproject.activity.WebViewActivity
import com.wj.sampleproject.adapter.NavigationRvAdapter
import com.wj.sampleproject.base.ui.BaseFragment
import com.wj.sampleproject.databinding.AppFragmentNavigationBinding
import com.wj.sampleproject.viewmodel.NavigationViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 *
 * Description:    导航 Tab 页
 *
 */
class NavigationFragment : BaseFragment<NavigationViewModel, AppFragmentNavigationBinding>() {

    companion object {

        /**
         * 获得一个 [NavigationFragment]
         * @return NavigationFragment
         */
        fun newInstance(): NavigationFragment {
            return NavigationFragment()
        }

    }

    override val layoutId: Int = R.layout.app_fragment_navigation

    /**
     * Resolved through Koin on first access, so the view model is created when initView or
     * initObserve first reads it.
     */
    override val viewModel: NavigationViewModel by lazy {
        getViewModel<NavigationViewModel>()
    }

    /**
     * Injected lazily by Koin, so the adapter instance is resolved on first use in initView.
     */
    private val mAdapter: NavigationRvAdapter by inject()

    override fun initView() {
        mBinding.recyclerView.apply {
            layoutManager = WrapContentLinearLayoutManager()
            // The adapter gets the same view model instance that this fragment observes, before it
            // is attached to the list.
            mAdapter.setViewModel(viewModel)
            adapter = mAdapter
        }
    }

    override fun initObserve() {
        // Observed with the fragment as lifecycle owner; each emission is handed whole to
        // loadData.
        viewModel.navigationListLiveData.observe(this, Observer {
            mAdapter.loadData(it)
        })
        viewModel.webViewLiveData.observe(this, Observer {
            hostActivity.let { activity ->
                // 跳转到 WebView 页面
                WebViewActivity.start(activity, it.title, it.url)
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Called after super.onActivityCreated; the result reaches the adapter through the
        // observer set in initObserve.
        viewModel.getNavigationList()
    }

}
