/*
 * A plain id and name pair tagging articles; equality compares both fields.
 */
package app.content.model

data class NewsArticleCategory(
    val id: String,
    val name: String,
)
