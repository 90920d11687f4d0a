package com.norrivia.link.share

/**
 * A news article to share: its id, title, description, the image that the share's link preview
 * shows, and the link to the article.
 */
data class ArticleShareItem(
    val id: String,
    val title: String?,
    val description: String?,
    val imageUrl: String?,
    val url: String?,
)
