/*
 * Hosts two pages in a ViewPager, the category list at position 0 and navigation at position 1.
 * They are built by FragVpAdapter on the child fragment manager, so both pages belong to this
 * fragment. Every page selection writes the new position into the view model's unreadCount; for
 * example, selecting navigation sets it to 1.
 */
package com.wj.sampleproject.fragment

import androidx.viewpager.widget.ViewPager
import cn.wj.android.base.adapter.FragVpAdapter
import com.wj.sampleproject.R
import com.wj.sampleproject.base.ui.BaseFragment
import com.wj.sampleproject.databinding.AppFragmentSystemBinding
import com.wj.sampleproject.viewmodel.SystemViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 体系 Tab 页：体系、导航两个页面
 */
class SystemFragment : BaseFragment<SystemViewModel, AppFragmentSystemBinding>() {

    companion object {

        /**
         * 获得一个 [SystemFragment]
         * @return SystemFragment
         */
        fun newInstance(): SystemFragment {
            return SystemFragment()
        }

    }

    override val viewModel: SystemViewModel by viewModel()

    override val layoutId: Int = R.layout.app_fragment_system

    override fun initView() {
        mBinding.viewPager.run {
            adapter = FragVpAdapter.Builder().apply {
                fm = childFragmentManager
                fragments.addAll(listOf(SystemCategoryFragment.newInstance(), NavigationFragment.newInstance()))
            }.build()
            // 滑动切换页面时同步标签选中状态
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    viewModel.unreadCount.set(position)
                }
            })
        }
    }

}
