/*
 * Search screen with two lists fed by SearchViewModel. Hot-search names appear in a flow layout
 * through a SimpleRvAdapter, and search results appear in a linear list through the injected
 * ArticleListRvAdapter, which has an empty-state view. onCreate wires both adapters to the same
 * view model and asks it for hot searches. initData observes three LiveData streams: the
 * hot-search list refreshes the simple adapter, result lists replace the article adapter's
 * content, and title and url pairs open WebViewActivity. Results and navigation reach the screen
 * only through these observers, never as return values.
 */
package com.wj.sampleproject.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.data.entity.NameEntity
import cn.wj.android.recyclerview.adapter.SimpleRvAdapter
import cn.wj.android.recyclerview.layoutmanager.FlowLayoutManager
import cn.wj.android.recyclerview.layoutmanager.WrapContentLinearLayoutManager
import com.wj.sampleproject.R
import com.wj.sampleproject.adapter.ArticleListRvAdapter
import com.wj.sampleproject.base.ui.BaseActivity
import com.wj.sampleproject.databinding.AppActivitySearchBinding
import com.wj.sampleproject.viewmodel.SearchViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * [SearchActivity]
 * 搜索页 
 */
class SearchActivity : BaseActivity<SearchViewModel, AppActivitySearchBinding>() {

    override val viewModel: SearchViewModel by viewModel()
    private val mArticlesAdapter: ArticleListRvAdapter by inject()

    /**
     * Built eagerly when the activity is constructed; each NameEntity item is drawn with the
     * hot-search item layout.
     */
    private val simpleAdapter = SimpleRvAdapter<NameEntity>(R.layout.app_recycler_item_hot_search)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_search)

        mBinding.recyclerView
                .apply {
                    layoutManager = FlowLayoutManager()
                    adapter = simpleAdapter.apply {
                        // 设置 ViewModel
                        setViewModel(this@SearchActivity.viewModel)
                    }
                }

        mBinding.resultRecyclerView
                .apply {
                    layoutManager = WrapContentLinearLayoutManager()
                    // This adapter instance comes from Koin lazily on first access here, separate
                    // from the hot-search adapter above.
                    adapter = mArticlesAdapter.apply {
                        setViewModel(viewModel)
                        setEmptyView(R.layout.app_widget_empty_no_data)
                    }
                }

        // 加载热搜数据
        viewModel.loadHotSearch()
    }

    override fun initData() {
        // 热搜数据变化
        viewModel.hotSearchList.observe(this@SearchActivity,
                {
                    // 刷新adapter
                    simpleAdapter.refresh(it)
                })

        // 搜索结果变化
        viewModel.searchResultList.observe(this@SearchActivity,
                {
                    // Each emission replaces the whole result list; the hot-search list above is
                    // left as it is.
                    mArticlesAdapter.submitList(it)
                })

        // The emitted value is destructured into title and url and passed to WebViewActivity.start
        // with the activity as context.
        viewModel.webViewLiveData.observe(this@SearchActivity,
                { (title, url) ->
                    // 进入详情
                    WebViewActivity.start(hostActivity, title, url)
                })
    }

    companion object {

        /**
         * 进入页面
         * @param [context] 上下文
         */
        fun start(context: Context) {
            Intent(context, SearchActivity::class.java)
                    .also { intent ->
                        if (context !is Activity) {
                            // Starting an activity from a non-Activity context needs a new task;
                            // an Activity context keeps the default flags.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        context.startActivity(intent)
                    }
        }
    }
}
