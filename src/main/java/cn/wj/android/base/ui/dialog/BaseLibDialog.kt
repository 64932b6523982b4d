/*
 * Base DialogFragment that inflates a subclass layout and sizes its window. onCreate caches the
 * host activity. onCreateView removes the title, makes the window background transparent, inflates
 * getLayoutResId() and calls initView. onActivityCreated then copies width, height and gravity
 * into the window attributes, so set these fields before that callback. onDestroy calls clear,
 * which subclasses can extend.
 */
package cn.wj.android.base.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import cn.wj.android.base.SwipeBackHost

import java.util.HashMap

/**
 * DialogFragment 封装类
 */
abstract class BaseLibDialog : DialogFragment(), SwipeBackHost {

    /**
     * View 布局
     */
    lateinit var mRootView: View
    private lateinit var mContext: FragmentActivity
    /**
     * -1 is MATCH_PARENT; -2 gives WRAP_CONTENT, and any other value is a size in pixels.
     */
    var width = -1
    var height = -1
    var gravity = Gravity.CENTER

    private val tagMap: HashMap<String, Any> = HashMap()

    /**
     * 获取布局 ResId
     */
    abstract fun getLayoutResId(): Int

    /**
     * 初始化 View
     */
    abstract fun initView()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The layout is not attached to the container. initView runs after this line, so
        // subclasses can look up views in mRootView.
        mRootView = inflater.inflate(getLayoutResId(), container, false)

        initView()

        return mRootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val window = dialog?.window
        val lp = window?.attributes
        lp?.width = width
        lp?.height = height
        lp?.gravity = gravity
        // Assigning the attributes back pushes the changed params to the window. With no dialog,
        // lp is null and nothing changes.
        dialog?.window?.attributes = lp
    }

    /**
     * 获取 Activity
     */
    fun getHostActivity(): FragmentActivity = mContext

    /**
     * 获取存储的数据
     *
     * @return HashMap
     */
    override fun getTags(): HashMap<String, Any> = tagMap

    var currentUserVisible: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host must be a FragmentActivity. getHostActivity called before this line throws,
        // because mContext is lateinit.
        mContext = activity as FragmentActivity
    }

    override fun onDestroy() {
        super.onDestroy()

        clear()
    }

    /**
     * 释放存储的数据
     */
    open fun clear() {
        clearTags()
    }
}
