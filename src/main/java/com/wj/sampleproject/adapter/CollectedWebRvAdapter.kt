package com.wj.sampleproject.adapter

import cn.wj.android.recyclerview.adapter.SimpleRvAdapter
import com.wj.sampleproject.R
import com.wj.sampleproject.entity.CollectedWebEntity

/**
 * 收藏网站列表: one name row per website, bound with the list's view model.
 */
class CollectedWebRvAdapter : SimpleRvAdapter<CollectedWebEntity>(R.layout.app_recycler_item_collected_web)
