package app.search

import searchresults.SearchResultsAdapter

/**
 * The lazy parts of the game search screen, by [kind]: 5 is the results list's adapter
 * ([SearchResultsAdapter] of the [target] SearchFragment). SearchFragment takes it under the name
 * of the casino screens' CasinoLazyAction, whose own file does not compile yet.
 */
class SearchLazyAction(val kind: Int, val target: Any) : () -> Any {
    override fun invoke(): Any = when (kind) {
        RESULTS_ADAPTER -> SearchResultsAdapter(target as SearchFragment)
        else -> throw IllegalArgumentException("No search part $kind")
    }

    companion object {
        const val RESULTS_ADAPTER = 5
    }
}
