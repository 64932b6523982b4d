package app.sample.core.host

import app.data.entity.ArticleEntity

/**
 * A view model that shows article rows: what a tap on a row and on its collect button do.
 */
interface ArticleActionHost {

    /** Opens the article. */
    val onArticleItemClick: (ArticleEntity) -> Unit

    /** Collects the article, or uncollects a collected one. */
    val onArticleCollectClick: (ArticleEntity) -> Unit
}
