package searchinput

import flags.CountryFlag
import searchresults.SearchResults

/**
 * What the stats search results are built from: the page's [results] (null: none yet), the
 * user's favourite competitions ([competitionIds]) and teams ([teamIds]), whose rows are
 * highlighted, and the form of the flags.
 */
data class SearchInput(
    val results: SearchResults?,
    val competitionIds: List<String> = emptyList(),
    val teamIds: List<String> = emptyList(),
    val flagStyle: CountryFlag.Style = CountryFlag.Style.ROUND,
)
