package com.wj.sampleproject.koin

import com.wj.sampleproject.adapter.ArticleListRvAdapter
import com.wj.sampleproject.adapter.BannerVpAdapter
import com.wj.sampleproject.adapter.CollectedWebRvAdapter
import com.wj.sampleproject.adapter.NavigationRvAdapter
import com.wj.sampleproject.adapter.SystemCategoryRvAdapter
import org.koin.dsl.module

/**
 * 适配器模块: every page that injects an adapter gets its own, holding that page's view model
 */
val adapterModule = module {
    factory { ArticleListRvAdapter() }
    factory { BannerVpAdapter() }
    factory { CollectedWebRvAdapter() }
    factory { NavigationRvAdapter() }
    factory { SystemCategoryRvAdapter() }
}
