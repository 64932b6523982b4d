/*
 * Screen listing the collected websites. onCreate attaches the injected adapter, carrying this
 * screen's view model, and asks for a first load. initData ties the view model's LiveData to the
 * screen: the list goes to the adapter, and open events start WebViewActivity. Edit events open
 * the edit dialog, and a long press offers edit or delete in a popup. Any post under the event bus
 * key reloads the list.
 */
package com.wj.sampleproject.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.widget.PopupMenu
import androidx.lifecycle.Observer
import cn.wj.android.recyclerview.layoutmanager.WrapContentLinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wj.sampleproject.R
import com.wj.sampleproject.adapter.CollectedWebRvAdapter
import com.wj.sampleproject.base.ui.BaseActivity
import com.wj.sampleproject.databinding.AppActivityCollectedWebBinding
import com.wj.sampleproject.dialog.EditCollectedWebDialog
import com.wj.sampleproject.viewmodel.CollectedWebViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * [CollectedWebActivity]
 * 收藏的网站
 */
class CollectedWebActivity : BaseActivity<CollectedWebViewModel, AppActivityCollectedWebBinding>() {

    override val viewModel: CollectedWebViewModel by viewModel()
    private val mAdapter: CollectedWebRvAdapter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_collected_web)

        mBinding.recyclerView.apply {
            layoutManager = WrapContentLinearLayoutManager()
            adapter = mAdapter.apply {
                // The adapter passes this view model to every row it binds.
                setViewModel(this@CollectedWebActivity.viewModel)
            }
        }

        // Asks for the list at once; the result reaches the adapter through the
        // collectedWebListData observer.
        viewModel.refreshCommand()
    }

    override fun initData() {
        viewModel.collectedWebListData.observe(this, Observer { mAdapter.loadData(it) })

        // The event value is destructured into title and url.
        viewModel.webViewData.observe(this, Observer { (title, url) ->
            WebViewActivity.start(this@CollectedWebActivity, title, url)
        })

        viewModel.editData.observe(this, Observer {
            EditCollectedWebDialog.actionShow(supportFragmentManager, it)
        })

        // 长按: 编辑或删除
        viewModel.longClickData.observe(this, Observer { (view, item) ->
            PopupMenu(this@CollectedWebActivity, view).apply {
                // The string resource ids double as menu item ids, so the click handler tells the
                // two items apart by them.
                menu.add(Menu.NONE, R.string.app_edit, Menu.NONE, R.string.app_edit)
                menu.add(Menu.NONE, R.string.app_delete, Menu.NONE, R.string.app_delete)
                setOnMenuItemClickListener {
                    if (it.itemId == R.string.app_edit) {
                        EditCollectedWebDialog.actionShow(supportFragmentManager, item)
                    } else {
                        viewModel.deleteCollectedWeb(item)
                    }
                    true
                }
            }.show()
        })

        // 编辑弹窗保存后刷新列表
        LiveEventBus.get<Any>("event_collection_refresh_collected_web").observe(this, Observer {
            viewModel.refreshCommand()
        })
    }

    companion object {
        /**
         * 进入页面
         * @param [context] 上下文
         */
        fun start(context: Context) {
            Intent(context, CollectedWebActivity::class.java)
                    .also { intent ->
                        if (context !is Activity) {
                            // Starting an activity from a context that is not an Activity needs
                            // the new task flag.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        context.startActivity(intent)
                    }
        }
    }
}
