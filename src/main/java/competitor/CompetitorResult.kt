package competitor

/**
 * One competitor row of an event card: the [name] as shown (bold when the competitor won) and the
 * drawable of the small icon after it (trophy, serve, red card), or null for none.
 */
data class CompetitorResult(
    val name: CharSequence,
    val icon: Int? = null,
)
