/*
 * Models a news article with ordered body blocks, and derives once at construction the numeric
 * event ids its widgets reference.
 */
package app.content.model

import time.ExpiryTime

data class NewsArticle(
    val id: NewsArticleId,
    val title: String,
    val subtitle: String,
    val image: NewsArticleImage,
    val publishedAt: ExpiryTime,
    val body: List<BodyItem>,
    val categories: List<NewsArticleCategory>,
) {
    // Event ids referenced by the body's widgets, kept only where they parse as numbers.
    val numericIds: List<Long> = body.mapNotNull {
        // The when names every BodyItem subtype with no else branch, so a new subtype will not
        // compile until handled here; for example, widget eventIds "42", "x", "42" give [42, 42],
        // in body order with duplicates kept.
        when (it) {
            is BodyList -> null
            is EventWidget -> it.eventId
            is Header -> null
            is Image -> null
            is MarketWidget -> it.eventId
            is Paragraph -> null
            is Quote -> null
            is RensaTorWidget -> it.eventId
            is Video -> null
        }
    }.mapNotNull { it.toLongOrNull() }
}
