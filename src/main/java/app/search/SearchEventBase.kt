package app.search

/**
 * Base of the user actions on the search screen that the fragment dispatches to SearchPresenter:
 * game select and play clicks, bingo clicks, history items, input changes and see-all headers.
 */
abstract class SearchEventBase
