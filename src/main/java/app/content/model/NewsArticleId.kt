package app.content.model

/**
 * The id of a NewsArticle, as the content back end sends it.
 */
data class NewsArticleId(val value: String) {
    override fun toString(): String = value
}
