package app.search

/**
 * One-off events that the search view model sends to SearchFragment (handleEvent): replacing the
 * search term, showing or hiding the keyboard.
 */
interface SearchEvent
