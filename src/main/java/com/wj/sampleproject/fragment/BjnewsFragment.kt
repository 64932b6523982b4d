/*
 * Shows a tabbed pager of categories loaded by BjnewsViewModel. After the activity is created the
 * fragment asks the view model for the list, and each list delivered to the observer rebuilds the
 * pager adapter and re-links the tab strip.
 */
package com.wj.sampleproject.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import app.adapter.BjnewsPagerAdapter
import cn.wj.android.base.adapter.FragVpAdapter
import com.wj.sampleproject.R
import com.wj.sampleproject.base.ui.BaseFragment
import com.wj.sampleproject.databinding.AppFragmentBjnewsBinding
import com.wj.sampleproject.viewmodel.BjnewsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BjnewsFragment : BaseFragment<BjnewsViewModel, AppFragmentBjnewsBinding>() {

  companion object {
    fun newInstance(): BjnewsFragment {
      return BjnewsFragment()
    }
  }

  override val viewModel: BjnewsViewModel by viewModel()

  override val layoutId: Int = R.layout.app_fragment_bjnews

  override fun initView() {

  }

  override fun initObserve() {
    // Every emission replaces the whole adapter, so pages always match the latest list.
    viewModel.bjnewsListData.observe(this, Observer { list ->
      with(mBinding.viewPager) {
        adapter = FragVpAdapter.builder()
          .apply {
            // Child manager keeps page fragments nested in this fragment.
            fragmentManager = childFragmentManager
            // One page per category
            creator = BjnewsPagerAdapter(list)
            // A null name gives an empty tab title.
            titleProvider = { _, position -> list[position].name ?: "" }
          }
          .build()
      }
      // Linked after the adapter is set so the tabs read the new titles.
      mBinding.tabLayout.setViewPager(mBinding.viewPager)
    })
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Starts the load whose result reaches the observer in initObserve.
    viewModel.getBjnewsList()
  }
}
