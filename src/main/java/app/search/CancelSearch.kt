package app.search

/**
 * The back button of the search screen was tapped: the presenter leaves the search.
 */
object CancelSearch : SearchEventBase()
