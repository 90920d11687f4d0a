package app.search.model

/** A search term as typed: [isSearchable] when it holds more than white space. */
data class SearchTermState(val isSearchable: Boolean)
