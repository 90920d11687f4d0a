package app.news.model

import com.norrivia.link.share.ArticleShareItem

/** The share button of a news article's details: the article's image, its label and what it shares. */
data class NewsShareUiState(
    val imageUrl: String?,
    val label: String,
    val shareItem: ArticleShareItem,
)
