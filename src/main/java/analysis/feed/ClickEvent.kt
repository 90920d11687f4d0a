package analysis.feed

/**
 * A click in the analyses feed: an analysis card, its like button, its author or its
 * add-to-jalvedor button. The variants are the data classes of this package.
 */
sealed interface ClickEvent
