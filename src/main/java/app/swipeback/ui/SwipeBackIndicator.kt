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

    val slideBackView: SlideBackView

    var initialized = false

    var locked = false
    var animating = false

    var indicatorOffset = 0f
    val screenWidth: Int = activity.resources.displayMetrics.widthPixels

    init {
        // Width wraps and height fills the decor view, so the gravity set in showIndicator decides
        // which side edge the arrow sits on.
        slideBackView = SlideBackView(activity)
        (activity.window.decorView as android.widget.FrameLayout).addView(
            slideBackView,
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
    fun showIndicator(fromLeft: Boolean, offset: Float) {
        slideBackView.visibility = View.VISIBLE
        // Rotating by 180 degrees mirrors the arrow for the right edge.
        slideBackView.rotation = if (fromLeft) 0f else 180f
        // 使箭头中心对齐到 offset
        slideBackView.translationY = offset - slideBackView.height / 2
        val params = slideBackView.layoutParams as android.widget.FrameLayout.LayoutParams
        params.gravity = if (fromLeft) Gravity.START else Gravity.END
        // Reassigning the params is what applies the changed gravity.
        slideBackView.layoutParams = params
    }
}
