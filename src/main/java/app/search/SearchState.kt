package app.search

/**
 * A state of the game search screen that its view model posts to SearchFragment's render: the app
 * bar ([AppBar], the search hint) or the results ([SearchResultsState]).
 */
interface SearchState
