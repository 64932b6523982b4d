/*
 * Declares twenty view models with Koin's viewModel DSL, so pages that call by viewModel() get
 * instances held in their own ViewModel store. Each get() is resolved by the type of its
 * constructor parameter. For example, HomepageViewModel(get(), get()) receives the single
 * HomepageRepository and CollectRepository, the same objects every other view model gets. If a
 * constructor gains a parameter, it needs another get() here and a matching definition in some
 * module; otherwise Koin fails when that view model is requested.
 */
package com.wj.sampleproject.koin

import com.wj.sampleproject.viewmodel.BjnewsArticlesViewModel
import com.wj.sampleproject.viewmodel.BjnewsViewModel
import com.wj.sampleproject.viewmodel.CollectedWebViewModel
import com.wj.sampleproject.viewmodel.CollectionViewModel
import com.wj.sampleproject.viewmodel.EditCollectedWebViewModel
import com.wj.sampleproject.viewmodel.GeneralViewModel
import com.wj.sampleproject.viewmodel.HomepageViewModel
import com.wj.sampleproject.viewmodel.LoginViewModel
import com.wj.sampleproject.viewmodel.MainViewModel
import com.wj.sampleproject.viewmodel.MyViewModel
import com.wj.sampleproject.viewmodel.NavigationViewModel
import com.wj.sampleproject.viewmodel.ProjectArticlesViewModel
import com.wj.sampleproject.viewmodel.ProjectViewModel
import com.wj.sampleproject.viewmodel.SearchViewModel
import com.wj.sampleproject.viewmodel.SplashViewModel
import com.wj.sampleproject.viewmodel.SystemArticlesViewModel
import com.wj.sampleproject.viewmodel.SystemCategoryViewModel
import com.wj.sampleproject.viewmodel.SystemViewModel
import com.wj.sampleproject.viewmodel.WebViewFragViewModel
import com.wj.sampleproject.viewmodel.WebViewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * ViewModel 模块: every view model a page obtains with viewModel()/getViewModel()
 */
val viewModelModule = module {
    viewModel { SplashViewModel() }
    viewModel { MainViewModel() }
    viewModel { HomepageViewModel(get(), get()) }
    viewModel { SystemViewModel() }
    viewModel { SystemCategoryViewModel(get()) }
    viewModel { NavigationViewModel(get()) }
    viewModel { SystemArticlesViewModel(get(), get()) }
    viewModel { BjnewsViewModel(get()) }
    viewModel { BjnewsArticlesViewModel(get(), get()) }
    viewModel { ProjectViewModel(get()) }
    viewModel { ProjectArticlesViewModel(get(), get()) }
    viewModel { MyViewModel(get()) }
    viewModel { LoginViewModel(get()) }
    viewModel { CollectionViewModel(get()) }
    viewModel { CollectedWebViewModel(get()) }
    viewModel { EditCollectedWebViewModel(get()) }
    viewModel { GeneralViewModel() }
    viewModel { SearchViewModel(get(), get()) }
    viewModel { WebViewViewModel() }
    viewModel { WebViewFragViewModel() }
}
