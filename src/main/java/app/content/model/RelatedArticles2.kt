package app.content.model

/**
 * The articles related to the article of [articleId] (its id as the back end gives it), as a news
 * repository observes them.
 */
data class RelatedArticles2(val articleId: String) : ContentLink
