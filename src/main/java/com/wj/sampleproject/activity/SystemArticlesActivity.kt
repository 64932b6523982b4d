/*
 * Lists the articles of one category. start packs a title and an id into intent extras, and
 * onCreate copies them into the view model. onCreate then wires the injected adapter to the
 * recycler view and requests the first load through onRefresh. initData observes two things: it
 * passes each emitted article list to the adapter, and it opens the article carried by each action
 * event in WebViewActivity.
 */
package com.wj.sampleproject.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import cn.wj.android.recyclerview.layoutmanager.WrapContentLinearLayoutManager
import com.wj.sampleproject.R
import com.wj.sampleproject.adapter.ArticleListRvAdapter
import com.wj.sampleproject.base.ui.BaseActivity
import com.wj.sampleproject.databinding.AppActivitySystemArticlesBinding
import com.wj.sampleproject.viewmodel.SystemArticlesViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 体系文章列表界面
 */
class SystemArticlesActivity : BaseActivity<SystemArticlesViewModel
        , AppActivitySystemArticlesBinding>() {
    override val viewModel: SystemArticlesViewModel by viewModel()
    private val mArticlesAdapter: ArticleListRvAdapter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_system_articles)
        // A missing extra becomes an empty string rather than null, so the view model always
        // receives a non-null title and id.
        viewModel.name.value = intent.getStringExtra(ACTION_TITLE) ?: ""
        viewModel.systemId = intent.getStringExtra(ACTION_SYSTEM_ID) ?: ""

        binding.recyclerView.run {
            layoutManager = WrapContentLinearLayoutManager()
            mArticlesAdapter.run {
                setViewModel(this@SystemArticlesActivity.viewModel)
                // Uses the no-data layout as the list's empty view.
                setEmptyView(R.layout.app_widget_empty_no_data)
                adapter = this
            }
        }
        viewModel.onRefresh()
    }

    override fun initData() {
        viewModel.articles.observe(this, Observer {
            mArticlesAdapter.submitList(it)
        })

        viewModel.action.observe(this, Observer {
            // 进入文章详情页面
            WebViewActivity.start(mContext, it.title, it.url)
        })
    }

    companion object {
        const val ACTION_TITLE = "action_title"
        const val ACTION_SYSTEM_ID = "action_system_id"
        fun start(context: Context, title: String, cid: String) {
            context.startActivity(Intent(context, SystemArticlesActivity::class.java).apply {
                putExtra(ACTION_TITLE, title)
                putExtra(ACTION_SYSTEM_ID, cid)
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-Activity context such as the application context, and throws otherwise; an
                // Activity caller keeps the new screen in its own task.
                if (context !is Activity) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            })
        }
    }
}
