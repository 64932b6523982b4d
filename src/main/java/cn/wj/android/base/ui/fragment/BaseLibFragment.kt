/*
 * Base Fragment that inflates layoutId once and reuses that View each time the fragment's view is
 * recreated. onCreate caches the host activity for hostActivity. onCreateView builds or reattaches
 * rootView, and onDestroy calls clear, which subclasses can extend.
 */
package cn.wj.android.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import cn.wj.android.base.SwipeBackHost

import java.util.HashMap

/**
 * Fragment 封装类
 */
abstract class BaseLibFragment : Fragment(), SwipeBackHost {

    /**
     * View 布局
     */
    var rootView: View? = null
    lateinit var mContext: FragmentActivity

    private val tagMap: HashMap<String, Any> = HashMap()

    /**
     * 获取布局 ResId
     */
    abstract val layoutId: Int

    /**
     * 初始化 View
     */
    abstract fun initView()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView outlives onDestroyView, so inflation and initView run only once per fragment
        // instance.
        if (rootView == null) {
            rootView = inflater.inflate(layoutId, container, false)
            initView()
        } else {
            // A View that still has a parent cannot be added to a new container, so it is first
            // detached from the old one.
            val viewGroup = rootView?.parent as? ViewGroup
            viewGroup?.removeView(rootView)
        }
        return rootView
    }

    /**
     * 获取 Activity
     */
    val hostActivity: FragmentActivity get() = mContext

    /**
     * 获取存储的数据
     *
     * @return HashMap
     */
    override fun getTags(): HashMap<String, Any> = tagMap

    var currentUserVisible: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host must be a FragmentActivity. hostActivity read before this line throws, because
        // mContext is lateinit.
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
