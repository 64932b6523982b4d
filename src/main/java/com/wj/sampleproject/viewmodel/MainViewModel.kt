/*
 * Maps bottom-menu item ids to a tab index held in selectedTab, which a bound view can observe.
 */
package com.wj.sampleproject.viewmodel

import cn.wj.android.base.databinding.BindingField
import com.wj.sampleproject.base.mvvm.BaseViewModel

class MainViewModel : BaseViewModel() {

    /**
     * 当前选中的 tab
     */
    val selectedTab = BindingField(0)

    /**
     * 点击 tab 时触发
     */
    val onItemSelected = { itemId: Int ->
        val index = when (itemId) {
            com.wj.sampleproject.R.id.menu_dashboard -> 1

            com.wj.sampleproject.R.id.menu_form -> 2

            com.wj.sampleproject.R.id.menu_navigation -> 3
            com.wj.sampleproject.R.id.menu_notifications -> 4
            else -> 0
        }
        if (selectedTab.value != index) {
            // Written only on change; the lambda returns true for every id, and unknown ids map to
            // tab 0.
            selectedTab.value = index
        }
        true
    }
}
