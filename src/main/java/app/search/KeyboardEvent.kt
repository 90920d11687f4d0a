package app.search

/**
 * Asks SearchFragment to show the keyboard on the search input, or to hide it.
 */
enum class KeyboardEvent : SearchEvent {
    SHOW,
    HIDE
}
