package app.match.odds

import io.reactivex.rxjava3.functions.Function3

/**
 * Puts together the odds page's market search: the market groups of the event, whether the search
 * is offered, and the search term.
 */
class MarketSearchCombiner private constructor() : Function3<Any, Boolean, CharSequence, Triple<Any, Boolean, CharSequence>> {
    override fun apply(marketGroups: Any, isSearchAvailable: Boolean, searchTerm: CharSequence) =
        Triple(marketGroups, isSearchAvailable, searchTerm)

    companion object {
        @JvmField
        val INSTANCE = MarketSearchCombiner()
    }
}
