package app.content.model

/**
 * One block of a NewsArticle's body. Sealed, so NewsArticle.numericIds must name every kind.
 */
sealed class BodyItem {
    abstract val id: String
}
