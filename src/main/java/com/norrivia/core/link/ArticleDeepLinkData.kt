package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

/** A link to the news: the article list, or one article when [articleId] is set. */
@Parcelize
data class ArticleDeepLinkData(
    val path: Path? = null,
    val articleId: String? = null,
) : DeepLinkData() {

    enum class Path {
        LIST,
    }
}
