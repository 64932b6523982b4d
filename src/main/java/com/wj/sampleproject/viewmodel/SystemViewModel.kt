package com.wj.sampleproject.viewmodel

import cn.wj.android.base.databinding.BindingField
import com.wj.sampleproject.base.mvvm.BaseViewModel

/**
 * 体系 Tab：两个页面（体系、导航）的切换
 */
class SystemViewModel : BaseViewModel() {

  /** 体系页是否选中 */
  val visible: BindingField<Boolean> = BindingField(true)

  /** 当前页下标：0 体系，1 导航；选中状态随之变化 */
  val unreadCount: BindingField<Int> = BindingField(0) { _, page -> visible.set(page == 0) }

  /** 体系标签点击 */
  val firstPage: () -> Unit = { unreadCount.set(0) }

  /** 导航标签点击 */
  val secondPage: () -> Unit = { unreadCount.set(1) }
}
