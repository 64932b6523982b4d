/*
 * Base activity for screens driven by a view model. It connects the view model's event streams to
 * UI observers and adds edge swipe-back through a SwipeBackIndicator created in onCreate. It also
 * pins the font scale to 1, dismisses the shared progress dialog on pause, and sets slide
 * transitions.
 */
package com.wj.sampleproject.base.ui

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import cn.wj.android.base.ui.activity.BaseBindingLibActivity
import com.wj.sampleproject.R
import com.wj.sampleproject.base.mvvm.BaseViewModel
import app.config.SwipeBackConfig
import app.swipeback.ui.SwipeBackIndicator
import app.sample.core.base.observer.DialogObserver
import app.sample.core.base.observer.FinishObserver
import app.sample.core.base.observer.LoadingObserver
import app.sample.core.base.observer.SnackbarObserver
import app.progress.ProgressDialogHelper
import kotlin.math.abs

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseBindingLibActivity<VM, DB>() {

    /**
     * 滑动返回辅助类
     */
    private var swipeBack: SwipeBackIndicator? = null

    /**
     * A down within threshold of either edge claims the gesture; while sliding, down and move
     * events never reach the children.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The property is copied into a local because it is mutable. Until onCreate creates the
        // indicator, every event goes straight to the default dispatch.
        val helper = swipeBack
        if (helper != null) {
            // 事件是否被滑动返回消费
            var consumed = false
            // With swipe-back disabled, nothing is consumed and the whole gesture goes to the view
            // hierarchy.
            if (helper.swipeBackEnable) {
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // downX is recorded on every down, and it is the origin the MOVE branch
                        // measures its distance from.
                        helper.downX = ev.rawX
                        // Example: threshold 0.1 on a 1080 px screen gives a left zone below 108
                        // px and a right zone above 972 px.
                        if (ev.rawX < SwipeBackConfig.threshold * helper.screenWidth) {
                            // 从左侧边缘开始滑动
                            helper.startSlide(true, ev.rawY)
                            helper.leftSliding = true
                        } else if (ev.rawX > (1 - SwipeBackConfig.threshold) * helper.screenWidth) {
                            // 从右侧边缘开始滑动
                            helper.startSlide(false, ev.rawY)
                            helper.rightSliding = true
                        }
                        // Only a down inside an edge zone is swallowed. A down in the middle sets
                        // neither flag, so it and the rest of its gesture are dispatched normally.
                        if (helper.leftSliding || helper.rightSliding) {
                            consumed = true
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (helper.leftSliding || helper.rightSliding) {
                            // 根据滑动距离计算进度
                            val distance = abs(ev.rawX - helper.downX)
                            val offset = SwipeBackConfig.ratio * distance
                            // Example: ratio 0.5, a 400 px drag and maxDistance 400 give 0.5;
                            // progress is capped at 1, and a maxDistance of 0 gives 1 without
                            // dividing.
                            val progress = if (offset >= SwipeBackConfig.maxDistance) 1.0F else offset / SwipeBackConfig.maxDistance
                            helper.swipeBackView.setProgress(progress)
                            consumed = true
                        }
                    }
                    // CANCEL is treated like UP, so an interrupted drag still goes back if
                    // progress reached one half.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (helper.leftSliding || helper.rightSliding) {
                            // 进度过半时返回
                            if (helper.swipeBackView.mProgress >= 0.5F) {
                                // onBackPressed does not always finish the activity, so the
                                // indicator is hidden only once isFinishing confirms it.
                                helper.activity.onBackPressed()
                                if (helper.activity.isFinishing) {
                                    helper.swipeBackView.visibility = View.GONE
                                }
                            }
                            // Reset and both flags are cleared at the end of every slide, whether
                            // or not back fired, so the next down starts clean.
                            helper.swipeBackView.reset()
                            helper.leftSliding = false
                            helper.rightSliding = false
                        }
                    }
                }
            }
            // The UP and CANCEL branches never set consumed, so the ending event still reaches the
            // children.
            if (consumed) {
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        swipeBack = SwipeBackIndicator(this)
        // The four event streams are observed with this activity as lifecycle owner, so they are
        // bound after super.onCreate has made viewModel available.
        viewModel.toastEvent.observe(this, SnackbarObserver(this))
        viewModel.dialogEvent.observe(this, DialogObserver(this))
        viewModel.navigationEvent.observe(this, FinishObserver(this))
        viewModel.progressEvent.observe(this, LoadingObserver(this))
    }

    override fun getResources(): Resources? {
        val resources = super.getResources()
        // When the font scale is not 1, the configuration is copied with scale 1 and written back,
        // so text ignores the system font size. The check skips the update when the scale is
        // already 1.
        if (resources != null && resources.configuration.fontScale != 1F) {
            val config = Configuration(resources.configuration)
            config.fontScale = 1F
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        return resources
    }

    override fun onPause() {
        super.onPause()
        // This closes the shared progress dialog whenever the screen pauses, so it is not left
        // showing over another screen.
        ProgressDialogHelper.instance.dismissDialogSafely()
    }

    override fun onActivityFinish() {
        overridePendingTransition(
            R.anim.app_slide_in_from_left,
            R.anim.app_slide_out_to_right
        )
    }

    /**
     * Opening a screen for result slides in from the right and out to the left, the mirror of the
     * pair that onActivityFinish uses.
     */
    override fun onStartedForResult() {
        overridePendingTransition(
            R.anim.app_slide_in_from_right,
            R.anim.app_slide_out_to_left
        )
    }
}
