package app.search

/**
 * The clear button of the search input was tapped: the presenter empties the search term.
 */
object ClearSearchText : SearchEventBase()
