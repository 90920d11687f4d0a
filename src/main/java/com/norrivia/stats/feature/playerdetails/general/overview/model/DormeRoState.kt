package com.norrivia.stats.feature.playerdetails.general.overview.model

/**
 * The state of a general-sport player's overview (playerdetails.overview.PlayerDetailsPresenter's
 * store): the label of the season picked in the header filter ([selectedSeasonLabel]; null: none
 * picked yet), the competitions' cards that are expanded ([expandedSeasons], each a pair of a
 * season's id and a team's id), the season the screen was opened on ([selectedSeasonId]) and the
 * team it was opened for ([selectedTeamId]). The mapper (stats.dormero.DormeRoMapper) expands the
 * first card and stores the label on the first mapping.
 */
data class DormeRoState(
    var selectedSeasonLabel: String?,
    val expandedSeasons: HashSet<Pair<String, Int>>,
    val selectedSeasonId: String?,
    val selectedTeamId: Int?,
) {
    /** The expanded cards, under the name that the mapper reads them by. */
    val selectedTeamKeys: MutableSet<Pair<String, Int>>
        get() = expandedSeasons
}
