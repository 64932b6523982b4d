/*
 * Shows the list of system categories. The list is fetched once from onActivityCreated, arrives on
 * categoryListLiveData and is handed to the adapter through loadData. A category picked in the
 * view model comes back on systemArticlesLiveData and opens SystemArticlesActivity with its name
 * and id.
 */
package com.wj.sampleproject.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import cn.wj.android.recyclerview.layoutmanager.WrapContentLinearLayoutManager
import com.wj.sampleproject.R
import com.wj.sampleproject.activity.SystemArticlesActivity
import com.wj.sampleproject.adapter.SystemCategoryRvAdapter
import com.wj.sampleproject.base.ui.BaseFragment
import com.wj.sampleproject.databinding.AppFragmentSystemCategoryBinding
import com.wj.sampleproject.viewmodel.SystemCategoryViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 体系分类页
 */
class SystemCategoryFragment : BaseFragment<SystemCategoryViewModel, AppFragmentSystemCategoryBinding>() {

    companion object {

        /**
         * 获得一个 [SystemCategoryFragment]
         * @return SystemCategoryFragment
         */
        fun newInstance(): SystemCategoryFragment {
            return SystemCategoryFragment()
        }

    }

    override val viewModel: SystemCategoryViewModel by viewModel()

    override val layoutId: Int = R.layout.app_fragment_system_category

    private val mAdapter: SystemCategoryRvAdapter by inject()

    override fun initView() {
        mBinding.recyclerView.apply {
            layoutManager = WrapContentLinearLayoutManager()
            // The adapter holds the same view model instance as this fragment.
            mAdapter.setViewModel(viewModel)
            adapter = mAdapter
        }
    }

    override fun initObserve() {
        viewModel.categoryListLiveData.observe(this, Observer {
            mAdapter.loadData(it)
        })
        viewModel.systemArticlesLiveData.observe(this, Observer {
            // 进入体系文章列表
            SystemArticlesActivity.start(hostActivity, it.name.orEmpty(), it.id.orEmpty())
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Starts the single load for this view creation; the result reaches the adapter only
        // through the observer set up in initObserve.
        viewModel.getSystemCategoryList()
    }

}
