/*
 * Serves as a base AppCompatActivity that implements SwipeBackHost by keeping its own swipe flag
 * and passing tag lookup, insertion and release to TagManager, keyed by this activity. On each
 * touch-down it clears focus from a focused EditText and hides the soft keyboard when the touch
 * falls outside that field's vertical bounds. Lifecycle overrides call empty open hooks: finish
 * calls onActivityFinish, and startActivityForResult calls onStartedForResult, each after the
 * super call. onDestroy calls release.
 */
package cn.wj.android.base.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import cn.wj.android.base.SwipeBackHost
import lib.support.TagManager

/**
 * 基础Activity
 */
abstract class BaseLibActivity : AppCompatActivity(), SwipeBackHost {

    /**
     * Map returned by getTags; JvmField exposes it to Java as a plain field.
     */
    @JvmField
    val tags: HashMap<String, Any> = HashMap()

    /**
     * 当前Activity的上下文实例，在 [onCreate] 中赋值
     */
    lateinit var context: AppCompatActivity
    /**
     * Both aliases read the lateinit context, so they throw if read before onCreate assigns it.
     */
    val hostActivity: AppCompatActivity get() = context
    val mContext: AppCompatActivity get() = context

    @JvmField
    var swipeEnabled = false
    var keyboardAutoHide = true

    /**
     * 按下时若触点不在当前聚焦输入框的纵向范围内，则清除焦点并隐藏软键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (keyboardAutoHide) {
            // The keyboard check runs only when a gesture starts.
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val view = currentFocus
                val shouldHideKeyboard: Boolean = if (view is EditText) {
                    val location = intArrayOf(0, 0)
                    view.getLocationInWindow(location)
                    val top = location[1]
                    val bottom = top + view.getHeight()
                    // Example: a field at window top 200 with height 100 gives bottom 300; y=250
                    // keeps the keyboard, while y=350 or exactly 200 hides it, because both bounds
                    // are exclusive.
                    !(ev.y > top && ev.y < bottom)
                } else {
                    false
                }
                if (shouldHideKeyboard) {
                    // 隐藏键盘
                    if (view != null) {
                        view.clearFocus()
                        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
                // The down event is still dispatched normally after the keyboard is hidden, so the
                // touched view receives it.
                super.dispatchTouchEvent(ev)
            } else {
                // Other events go straight to the window and fall back to onTouchEvent only when
                // no view consumes them.
                if (window.superDispatchTouchEvent(ev)) {
                    return true
                }
                onTouchEvent(ev)
            }
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    override fun <T> getTag(key: String): T? {
        return TagManager.getTag<T>(this, key)
    }

    override fun <T> setTagIfAbsent(key: String, tag: T): T? {
        return TagManager.setTagIfAbsent<T>(this, key, tag)
    }

    override fun setSwipeEnabled(swipeEnabled: Boolean) {
        this.swipeEnabled = swipeEnabled
    }

    override fun isSwipeEnabled(): Boolean {
        return swipeEnabled
    }

    override fun closeWithRuntimeException(obj: Any?) {
        TagManager.closeWithRuntimeException(obj)
    }

    override fun getTags(): HashMap<String, Any> {
        return tags
    }

    override fun finish() {
        super.finish()
        onActivityFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
    }

    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    override fun onPause() {
        super.onPause()
        // Clearing focus on pause leaves no focused field when the activity resumes.
        val view = currentFocus
        if (view != null) {
            view.clearFocus()
        }
    }

    /**
     * 释放当前Activity相关内容
     */
    open fun release() {
        TagManager.release(this)
    }

    /**
     * Activity 结束回调
     */
    open fun onActivityFinish() {
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int, options: Bundle?) {
        super.startActivityForResult(intent, requestCode, options)
        onStartedForResult()
    }

    /**
     * 调用 [startActivityForResult] 后回调
     */
    open fun onStartedForResult() {
    }
}
