package seasonfilter

/** Hears the season that the user picks in a stats list's season filter (its label, e.g. "2024/2025"). */
interface SeasonFilterListener {
    fun onSeasonFilterSelected(filterLabel: String)
}
