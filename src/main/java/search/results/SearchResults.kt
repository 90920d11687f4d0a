package search.results

/**
 * One answer of the sport search: the found [results] (stats results or offer events), or null
 * when the search was cleared or failed.
 */
data class SearchResults(val results: Any?) {
    val isEmpty: Boolean
        get() = when (val r = results) {
            null -> true
            is Collection<*> -> r.isEmpty()
            else -> false
        }
}
