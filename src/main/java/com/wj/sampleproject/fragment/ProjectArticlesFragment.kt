/*
 * Lists the projects of one category. newInstance stores the CategoryEntity as a Parcelable
 * argument. onActivityCreated copies its id into the view model and starts the first load. Each
 * list the view model publishes is handed to the injected article adapter, which has an
 * empty-state layout set. Item clicks come back on webViewLiveData and open WebViewActivity with
 * the title and link.
 */
package com.wj.sampleproject.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import cn.wj.android.recyclerview.layoutmanager.WrapContentLinearLayoutManager
import com.wj.sampleproject.R
import com.wj.sampleproject.activity.WebViewActivity
import com.wj.sampleproject.adapter.ArticleListRvAdapter
import com.wj.sampleproject.base.ui.BaseFragment
import com.wj.sampleproject.databinding.AppFragmentProjectArticlesBinding
import com.wj.sampleproject.entity.CategoryEntity
import com.wj.sampleproject.viewmodel.ProjectArticlesViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 一个项目分类的项目列表页
 */
class ProjectArticlesFragment : BaseFragment<ProjectArticlesViewModel, AppFragmentProjectArticlesBinding>() {

    companion object {

        private const val ACTION_CATEGORY = "action_category"

        /**
         * 获得项目分类 [category] 的 [ProjectArticlesFragment]
         */
        fun newInstance(category: CategoryEntity): ProjectArticlesFragment {
            return ProjectArticlesFragment().apply {
                // The category travels in the arguments bundle, so it is still there when the
                // system recreates the fragment.
                arguments = Bundle().apply { putParcelable(ACTION_CATEGORY, category) }
            }
        }

    }

    override val viewModel: ProjectArticlesViewModel by viewModel()

    override val layoutId: Int = R.layout.app_fragment_project_articles

    private val mAdapter: ArticleListRvAdapter by inject()

    override fun initView() {
        mBinding.recyclerView.apply {
            layoutManager = WrapContentLinearLayoutManager()
            mAdapter.setViewModel(this@ProjectArticlesFragment.viewModel)
            mAdapter.setEmptyView(R.layout.app_widget_empty_no_data)
            adapter = mAdapter
        }
    }

    override fun initObserve() {
        viewModel.projectListData.observe(this, Observer {
            mAdapter.submitList(it)
        })
        viewModel.webViewLiveData.observe(this, Observer {
            WebViewActivity.start(hostActivity, it.title, it.url)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This must run before refresh() so that the request uses this category. A missing
        // argument or a null id leaves categoryId as an empty string.
        viewModel.categoryId = arguments?.getParcelable<CategoryEntity>(ACTION_CATEGORY)?.id.orEmpty()
        viewModel.refresh()
    }

}
