/*
 * Wraps a NewsArticleCategory so it can serve as link and content source.
 */
package app.content.model

data class Category(val category: NewsArticleCategory) : ContentLink, ContentSource
