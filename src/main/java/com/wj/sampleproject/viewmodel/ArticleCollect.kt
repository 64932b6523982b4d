/*
 * Used by the article list view models as their collect-button action.
 */
package com.wj.sampleproject.viewmodel

import androidx.lifecycle.viewModelScope
import app.data.entity.ArticleEntity
import app.error.toSnackbarConfig
import app.log.Logger
import com.wj.sampleproject.base.mvvm.BaseViewModel
import com.wj.sampleproject.repository.CollectRepository
import kotlinx.coroutines.launch

/**
 * 文章列表的收藏、取消收藏：先切换状态，失败时切换回来并提示
 */
internal fun BaseViewModel.toggleCollect(article: ArticleEntity, collectRepository: CollectRepository) {
    // A null flag counts as not collected, so the first tap collects.
    val collect = article.collected.get() != true
    article.collected.set(collect)
    // The request runs in the caller's viewModelScope, so it is cancelled when that view model is
    // cleared, and the flag then keeps its flipped value.
    viewModelScope.launch {
        try {
            val result = if (collect) collectRepository.collectArticleInside(article.id.orEmpty())
            else collectRepository.unCollectArticleList(article.id.orEmpty())
            if (!result.success()) {
                article.collected.set(!collect)
                toastEvent.value = result.toError()
            }
        } catch (e: Throwable) {
            Logger.tag("NET").error(e, "collect")
            article.collected.set(!collect)
            toastEvent.value = e.toSnackbarConfig()
        }
    }
}
