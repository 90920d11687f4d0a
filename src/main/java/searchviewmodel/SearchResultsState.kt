package searchviewmodel

/** The stats search results as the results page shows them: one section per sport. */
data class SearchResultsState(
    val sections: List<SearchResultSection> = emptyList(),
)
