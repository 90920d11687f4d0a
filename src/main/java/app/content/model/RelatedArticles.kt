/*
 * Links to the articles related to the one with the given id.
 */
package app.content.model

data class RelatedArticles(val articleId: NewsArticleId) : ContentLink
