package app.swipeback.ui

import android.app.Activity
import android.view.Gravity
import android.view.View

import cn.wj.android.swipeback.view.SlideBackView

/**
 * 滑动返回指示器控制器
 *
 * 将 [SlideBackView] 添加到 Activity 的 DecorView 中，并控制其显示位置与方向
 */
class SwipeBackIndicator(val activity: Activity) {

    val swipeBackView: SlideBackView

    var initialized = false

    /** Whether edge swipes are handled at all */
    var swipeBackEnable = true

    /** Raw x of the down event that started the gesture */
    var downX = 0f

    /** A slide from the left or from the right edge is in progress */
    var leftSliding = false
    var rightSliding = false

    var locked = false
    var animating = false

    var indicatorOffset = 0f
    val screenWidth: Int = activity.resources.displayMetrics.widthPixels

    init {
        // Width wraps and height fills the decor view, so the gravity set in startSlide decides
        // which side edge the arrow sits on.
        swipeBackView = SlideBackView(activity)
        (activity.window.decorView as android.widget.FrameLayout).addView(
            swipeBackView,
            android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        initialized = true
    }

    /**
     * 显示箭头
     * @param fromLeft true=显示在左侧，false=显示在右侧（旋转180度）
     * @param offset 箭头中心的Y位置
     */
    fun startSlide(fromLeft: Boolean, offset: Float) {
        swipeBackView.visibility = View.VISIBLE
        // Rotating by 180 degrees mirrors the arrow for the right edge.
        swipeBackView.rotation = if (fromLeft) 0f else 180f
        // 使箭头中心对齐到 offset
        swipeBackView.translationY = offset - swipeBackView.height / 2
        val params = swipeBackView.layoutParams as android.widget.FrameLayout.LayoutParams
        params.gravity = if (fromLeft) Gravity.START else Gravity.END
        // Reassigning the params is what applies the changed gravity.
        swipeBackView.layoutParams = params
    }
}
