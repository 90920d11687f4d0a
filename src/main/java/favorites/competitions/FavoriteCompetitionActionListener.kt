package favorites.competitions

import competitionholder.FavoriteCompetitionUiState

/** Hears the actions on a favourite competition row: a click on the row opens the competition. */
fun interface FavoriteCompetitionActionListener {
    fun onCompetitionClicked(competition: FavoriteCompetitionUiState)
}
