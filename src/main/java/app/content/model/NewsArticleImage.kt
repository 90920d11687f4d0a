/*
 * Holds the two image strings an article uses: thumbnail and hero.
 */
package app.content.model

data class NewsArticleImage(val thumbnail: String, val heroImage: String)
