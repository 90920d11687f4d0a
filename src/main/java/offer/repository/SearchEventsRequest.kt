package offer.repository

/**
 * A request for the offer events that match the search text [query] (the offer API's
 * `events/search/{query}`).
 */
data class SearchEventsRequest(
    val query: String,
)

/**
 * Calls [action] with each non-blank part of this text between any of [delimiters], trimmed, in
 * order: "a.b, c" with ".," gives "a", "b", "c".
 */
inline fun String.forEachPart(delimiters: CharArray, action: (String) -> Unit) {
    split(*delimiters).forEach { part ->
        val trimmed = part.trim()
        if (trimmed.isNotEmpty()) action(trimmed)
    }
}
