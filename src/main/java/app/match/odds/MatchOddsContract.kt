package app.match.odds

import app.headerfilter.FilterOption

/** What the match odds page asks of its presenter besides its lifecycle: the market group filters. */
interface MatchOddsContract {
    /** The market group chip [filter] was tapped. */
    fun onMarketFilterSelected(filter: FilterOption)

    /** The header filter at [position] ([filter]) was selected. */
    fun onFilterChanged(position: Int, filter: FilterOption)
}
