/*
 * Shows the user's collected articles as a list backed by CollectionViewModel. onCreate gives the
 * injected article adapter the view model and an empty-state layout, attaches it to the
 * RecyclerView, then starts a refresh. Results do not come back from that call: initData observes
 * articlesLiveData and hands each list to the adapter. The same view model emits title and url
 * pairs that open WebViewActivity.
 */
package com.wj.sampleproject.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.wj.android.recyclerview.layoutmanager.WrapContentLinearLayoutManager
import com.wj.sampleproject.R
import com.wj.sampleproject.adapter.ArticleListRvAdapter
import com.wj.sampleproject.base.ui.BaseActivity
import com.wj.sampleproject.databinding.AppActivityCollectionBinding
import com.wj.sampleproject.viewmodel.CollectionViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * [CollectionActivity]
 * 收藏
 */
class CollectionActivity :
        BaseActivity<CollectionViewModel, AppActivityCollectionBinding>() {

    override val viewModel: CollectionViewModel by viewModel()
    /**
     * Resolved lazily by Koin on first access, which happens in onCreate when the adapter is
     * attached.
     */
    private val mArticlesAdapter: ArticleListRvAdapter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_collection)

        mBinding.recyclerView.apply {
            layoutManager = WrapContentLinearLayoutManager()
            adapter = mArticlesAdapter.apply {
                // The adapter gets the same view model instance whose LiveData initData observes.
                setViewModel(viewModel)
                setEmptyView(R.layout.app_widget_empty_no_data)
            }
        }

        // Only starts loading; the data reaches the screen later through articlesLiveData.
        viewModel.smartRefreshCommand()
    }

    override fun initData() {
        viewModel.articlesLiveData.observe(this@CollectionActivity,
                {
                    // Each emission replaces the adapter's list as a whole.
                    mArticlesAdapter.submitList(it)
                })

        // The emitted value is destructured, so it must supply component1 as the title and
        // component2 as the url.
        viewModel.webViewLiveData.observe(this@CollectionActivity,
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
            Intent(context, CollectionActivity::class.java)
                    .also { intent ->
                        if (context !is Activity) {
                            // Starting an activity from a non-Activity context such as the
                            // application context requires FLAG_ACTIVITY_NEW_TASK, or Android
                            // throws.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        context.startActivity(intent)
                    }
        }
    }
}
