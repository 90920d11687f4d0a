package searchresults

/** A suggested search (a recent or popular query): tapping it searches for [text]. */
data class SearchResultItem(val text: String)
