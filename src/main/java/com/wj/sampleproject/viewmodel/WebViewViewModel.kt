package com.wj.sampleproject.viewmodel

import android.view.MenuItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.wj.android.base.databinding.BindingField
import com.wj.sampleproject.base.mvvm.BaseViewModel

/**
 * 网页界面: the toolbar title, its back and menu clicks as events for the activity.
 */
class WebViewViewModel : BaseViewModel() {

    /** 标题 */
    val title = BindingField("")

    private val backData = MutableLiveData<Long>()

    private val browserData = MutableLiveData<Long>()

    /** 标题栏返回点击 */
    val navigationAction: () -> Unit = { backData.value = System.currentTimeMillis() }

    /** 标题栏菜单点击: 在浏览器中打开 */
    val menuItemAction: (MenuItem) -> Boolean = {
        browserData.value = System.currentTimeMillis()
        true
    }

    fun title(): BindingField<String> = title

    fun backEvent(): LiveData<Long> = backData

    fun browserEvent(): LiveData<Long> = browserData
}
