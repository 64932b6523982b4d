/*
 * Shows the project tab as a ViewPager with a tab strip, built from the category list that the
 * view model fetches. onActivityCreated requests the list. Each list emitted by
 * categoryListLiveData rebuilds the pager adapter: ProjectPagerAdapter creates the pages, and each
 * category's name becomes its tab title. The tab layout is then bound to the pager again. initView
 * does nothing, because the whole UI is built in the observer.
 */
package com.wj.sampleproject.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import cn.wj.android.base.adapter.FragVpAdapter
import app.adapter.ProjectPagerAdapter
import com.wj.sampleproject.R
import com.wj.sampleproject.base.ui.BaseFragment
import com.wj.sampleproject.databinding.AppFragmentProjectBinding
import com.wj.sampleproject.viewmodel.ProjectViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 *
 * Description:    项目 Tab 页
 *
 */
class ProjectFragment : BaseFragment<ProjectViewModel, AppFragmentProjectBinding>() {

    companion object {

        /**
         * 获得一个 [ProjectFragment]
         * @return ProjectFragment
         */
        fun newInstance(): ProjectFragment {
            return ProjectFragment()
        }

    }

    override val layoutId: Int = R.layout.app_fragment_project

    override fun initView() {

    }

    override val viewModel: ProjectViewModel by lazy {
        getViewModel<ProjectViewModel>()
    }

    override fun initObserve() {
        viewModel.categoryListLiveData.observe(this, Observer { categoryList ->
            mBinding.viewPager.adapter = FragVpAdapter.newBuilder().apply {
                fragmentManager = childFragmentManager
                withCreator(ProjectPagerAdapter(categoryList))
                // A category whose name is null gets an empty title.
                withTitleProvider { _, position -> categoryList[position].name ?: "" }
            }.build()
            // Bound again after each adapter assignment, so the tabs are set up from the adapter
            // just built.
            mBinding.tabLayout.setViewPager(mBinding.viewPager)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Called after super.onActivityCreated; the fetched list drives the observer in
        // initObserve.
        viewModel.fetchCategoryList()
    }

}
