/*
 * Article list for one category, which newInstance passes in through the arguments. initView sets
 * up the list with the injected adapter, the view model and an empty-data layout. initObserve
 * sends each article list to the adapter with submitList and opens the page of each
 * webViewLiveData event in WebViewActivity. onActivityCreated stores the category id in the view
 * model before refreshCommand, so the load starts with the id already set.
 */
package com.wj.sampleproject.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import cn.wj.android.recyclerview.layoutmanager.WrapContentLinearLayoutManager
import com.wj.sampleproject.R
import com.wj.sampleproject.activity.WebViewActivity
import com.wj.sampleproject.adapter.ArticleListRvAdapter
import com.wj.sampleproject.base.ui.BaseFragment
import com.wj.sampleproject.databinding.AppFragmentBjnewsArticlesBinding
import com.wj.sampleproject.entity.CategoryEntity
import com.wj.sampleproject.viewmodel.BjnewsArticlesViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 一个公众号的文章列表页
 */
class BjnewsArticlesFragment : BaseFragment<BjnewsArticlesViewModel, AppFragmentBjnewsArticlesBinding>() {

    companion object {

        private const val ACTION_CATEGORY = "action_category"

        /**
         * 获得公众号 [category] 的 [BjnewsArticlesFragment]
         */
        fun newInstance(category: CategoryEntity): BjnewsArticlesFragment {
            return BjnewsArticlesFragment().apply {
                arguments = Bundle().apply { putParcelable(ACTION_CATEGORY, category) }
            }
        }

    }

    override val viewModel: BjnewsArticlesViewModel by viewModel()

    override val layoutId: Int = R.layout.app_fragment_bjnews_articles

    private val mAdapter: ArticleListRvAdapter by inject()

    override fun initView() {
        mBinding.recyclerView.apply {
            layoutManager = WrapContentLinearLayoutManager()
            mAdapter.setViewModel(this@BjnewsArticlesFragment.viewModel)
            mAdapter.setEmptyView(R.layout.app_widget_empty_no_data)
            adapter = mAdapter
        }
    }

    override fun initObserve() {
        viewModel.articleListData.observe(this, Observer {
            mAdapter.submitList(it)
        })
        viewModel.webViewLiveData.observe(this, Observer {
            WebViewActivity.start(hostActivity, it.title, it.url)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing argument or id leaves the id empty.
        viewModel.bjnewsId = arguments?.getParcelable<CategoryEntity>(ACTION_CATEGORY)?.id.orEmpty()
        viewModel.refreshCommand()
    }

}
