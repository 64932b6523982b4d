/*
 * Shows the home tab as one scrolling list, with the banner pager as a single fixed row above the
 * article rows, joined by a ConcatAdapter. The banner binding, the banner adapter and the article
 * adapter all share one HomepageViewModel. The fragment observes that view model's LiveData to
 * fill both adapters and to open the web page or search screens. initView builds the list before
 * initObserve pushes data into the adapters, and the first load starts from onActivityCreated.
 */
package com.wj.sampleproject.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import cn.wj.android.recyclerview.layoutmanager.WrapContentLinearLayoutManager
import com.wj.sampleproject.R
import com.wj.sampleproject.activity.SearchActivity
import com.wj.sampleproject.activity.WebViewActivity
import com.wj.sampleproject.adapter.ArticleListRvAdapter
import com.wj.sampleproject.adapter.BannerVpAdapter
import com.wj.sampleproject.base.ui.BaseFragment
import com.wj.sampleproject.databinding.AppFragmentHomepageBinding
import com.wj.sampleproject.databinding.AppLayoutHomepageBannerBinding
import com.wj.sampleproject.viewmodel.HomepageViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 首页 Tab：Banner 在文章列表顶部
 */
class HomepageFragment : BaseFragment<HomepageViewModel, AppFragmentHomepageBinding>() {

    companion object {
        fun newInstance(): HomepageFragment {
            return HomepageFragment()
        }
    }

    override val layoutId: Int = R.layout.app_fragment_homepage

    override val viewModel: HomepageViewModel by viewModel()

    /**
     * Both adapters are factory definitions in adapterModule, so each inject gives this fragment
     * instances of its own.
     */
    private val mArticlesAdapter: ArticleListRvAdapter by inject()

    private val mBannerAdapter: BannerVpAdapter by inject()

    override fun initView() {
        mBinding.recyclerView.layoutManager = WrapContentLinearLayoutManager()
        // The RecyclerView is passed as parent only for layout params, not attached, because the
        // RecyclerView adds the view itself when it creates the header row.
        val banner = AppLayoutHomepageBannerBinding.inflate(layoutInflater, mBinding.recyclerView, false)
        banner.setViewModel(viewModel)
        mBannerAdapter.setViewModel(viewModel)
        banner.viewPager.adapter = mBannerAdapter
        mArticlesAdapter.setViewModel(viewModel)
        // Banner 作为列表的头部
        val header = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // The header is exactly one row at position 0, so the articles start at position 1 of
            // the concatenated list.
            override fun getItemCount() = 1
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(banner.root) {}
            // The banner's content comes from its data binding and the pager adapter, so there is
            // nothing to bind per row.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        mBinding.recyclerView.adapter = ConcatAdapter(header, mArticlesAdapter)
    }

    override fun initObserve() {
        viewModel.bannerData.observe(this, Observer { mBannerAdapter.setItems(it) })
        viewModel.articleListData.observe(this, Observer { mArticlesAdapter.submitList(it) })
        viewModel.webViewLiveData.observe(this, Observer { WebViewActivity.start(hostActivity, it.title, it.url) })
        viewModel.searchLiveData.observe(this, Observer { SearchActivity.start(hostActivity) })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Invokes the refresh lambda once, which loads the banners and article page 0.
        viewModel.refreshCommand()
    }
}
