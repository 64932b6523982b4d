/*
 * Registers the seven repositories as Koin singles, so each one is created once, on first request.
 * Every view model that resolves that type through get() shares the same instance.
 */
package com.wj.sampleproject.koin

import com.wj.sampleproject.repository.BjnewsRepository
import com.wj.sampleproject.repository.CollectRepository
import com.wj.sampleproject.repository.HomepageRepository
import com.wj.sampleproject.repository.MyRepository
import com.wj.sampleproject.repository.ProjectRepository
import com.wj.sampleproject.repository.SearchRepository
import com.wj.sampleproject.repository.SystemRepository
import org.koin.dsl.module

/**
 * 数据仓库模块
 */
val repositoryModule = module {
    single { BjnewsRepository() }
    single { CollectRepository() }
    single { HomepageRepository() }
    single { MyRepository() }
    single { ProjectRepository() }
    single { SearchRepository() }
    single { SystemRepository() }
}
