package app.search

import com.norrivia.casino.feature.games.model.GameViewModel

/**
 * The games that match the search term [term] (all of them are listed by name in the results
 * list); [isEmpty] when a searchable term matched no game.
 */
data class SearchResultsState(
    val term: String,
    val games: List<GameViewModel>,
) : SearchState {
    val isEmpty: Boolean get() = term.isNotBlank() && games.isEmpty()
}
