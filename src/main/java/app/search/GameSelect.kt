/*
 * Search event for selecting a game by identifier, name and category.
 */
package app.search

data class GameSelect(
        val gameId: String?,
        val gameName: CharSequence?,
        val categoryName: CharSequence?
): SearchEventBase()
