/*
 * Main screen hosting five fragments in a ViewPager built through FragVpAdapter, in the order
 * homepage, system, Bjnews, project and my. It initializes MMKV on creation. Back presses follow a
 * double-press rule: a first press shows an exit hint and records its time, and a second press
 * within two seconds sends the task to the background instead of finishing the activity. The
 * companion start method launches it from any Context.
 */
package com.wj.sampleproject.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.wj.android.base.adapter.FragVpAdapter
import com.tencent.mmkv.MMKV
import com.wj.sampleproject.R
import com.wj.sampleproject.base.ui.BaseActivity
import com.wj.sampleproject.databinding.AppActivityMainBinding
import com.wj.sampleproject.fragment.BjnewsFragment
import com.wj.sampleproject.fragment.HomepageFragment
import com.wj.sampleproject.fragment.MyFragment
import com.wj.sampleproject.fragment.ProjectFragment
import com.wj.sampleproject.fragment.SystemFragment
import com.wj.sampleproject.viewmodel.MainViewModel
import kotlin.math.absoluteValue
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ext.resString
import app.ext.toSnackbarConfig

/**
 * [MainActivity]
 * 首页（含底部导航栏）
 *
 * @see BaseActivity
 * @see AppActivityMainBinding
 * @see MainViewModel
 */
class MainActivity : BaseActivity<MainViewModel, AppActivityMainBinding>() {

    override val viewModel: MainViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_main)

        // MMKV.defaultMMKV(), used by LoginActivity, relies on MMKV having been initialized; this
        // call runs every time this screen is created.
        MMKV.initialize(hostActivity)

        // 添加viewPager
        mBinding.viewPager.adapter = FragVpAdapter.builder()
            .fragmentManager(supportFragmentManager)
            .addFragments(
                arrayListOf(
                    HomepageFragment.newInstance(),
                    SystemFragment.newInstance(),
                    BjnewsFragment.newInstance(),
                    ProjectFragment.newInstance(),
                    MyFragment.newInstance()
                )
            )
            .build()
    }

    /** 上次点击返回键时间戳 */
    private var lastBackPressTime: Long = 0L
    /**
     * lastBackPressTime starts at 0, so the first press always falls outside the window and only
     * shows the hint.
     */
    override fun onBackPressed() {
        val nowTime = System.currentTimeMillis()
        // Example: a press at 10000 ms with the last press at 0 differs by 10000, which is more
        // than 2000, so the hint is shown and 10000 is stored. A press at 11500 then differs by
        // 1500, so moveTaskToBack runs and keeps the activity's state. absoluteValue also treats a
        // clock that moved backwards as a gap.
        if ((nowTime - lastBackPressTime).absoluteValue > 2000) {
            viewModel.toastEvent.postValue(R.string.app_exit_tips.resString().toSnackbarConfig())
            lastBackPressTime = nowTime
        } else {
            // 直接退出APP，保留最新状态
            moveTaskToBack(true)
        }
    }

    companion object {

        /**
         * 进入页面
         * @param [context] 上下文
         */
        fun start(context: Context) {
            Intent(context, MainActivity::class.java)
                    .also { intent ->
                        if (context !is Activity) {
                            // Required when the context is not an Activity, as in the other start
                            // methods.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        context.startActivity(intent)
                    }
        }
    }

}
