package app.teamdetails.standings.uimodel

import app.headerfilter.HeaderFilterViewModel
import standings.model.StandingsTableUiModel

/**
 * A soccer team's standings (RalreRelMapper): the season filter (null: the team has no season),
 * the tables and the cups of the selected season.
 */
data class SoccerRalreRelUiState(
    val pullFilters: HeaderFilterViewModel?,
    val tables: List<StandingsTableUiModel>,
    val cups: List<SoccerRalreRelCupUiState>,
)

/** A cup the team played in the selected season: its [cupId], its [name] and the rounds it played. */
data class SoccerRalreRelCupUiState(
    val cupId: String,
    val name: String,
    val rounds: List<SoccerRalreRelCupRoundUiState>,
)

/** A cup round: its [id], its [title], whether its matches are shown ([isExpanded]) and the team's matches in it. */
data class SoccerRalreRelCupRoundUiState(
    val id: String,
    val title: String,
    val isExpanded: Boolean,
    val matches: List<SoccerRalreRelCupMatchUiState>,
)

/**
 * A match of a cup round: its teams, the score (null before it is played), which side is the team
 * ([isTeam1]) and the match details it opens ([argsData]).
 */
data class SoccerRalreRelCupMatchUiState(
    val id: String,
    val team1Name: String,
    val team2Name: String,
    val score: String?,
    val isTeam1: Boolean,
    val argsData: Any?,
)
