package bB

import com.ixvavan.LineupPlayer
import com.ixvavan.Team
import com.norrivia.stats.feature.matchdetails.general.lineups.model.wrapper.LineupsDataWrapper

/**
 * What lineups.ui.LineupsUiMapper maps: the lineups page's data (stats.lineups.LineupsCombiner
 * emits it as a LineupsDataWrapper, which app.rx.mappers.CompositeMapper kind 23 hands on as this).
 */
typealias LineupsInput = LineupsDataWrapper

/**
 * A match's lineups: both teams (with their coaches and jerseys), their starting players, their
 * substitutes and their formations (players per line, 4-4-2 as [4, 4, 2]).
 */
data class MatchLineups(
    val team1: Team? = null,
    val team2: Team? = null,
    val team1Lineup: List<LineupPlayer> = emptyList(),
    val team2Lineup: List<LineupPlayer> = emptyList(),
    val team1Substitutions: List<LineupPlayer> = emptyList(),
    val team2Substitutions: List<LineupPlayer> = emptyList(),
    val team1Formation: List<Int> = emptyList(),
    val team2Formation: List<Int> = emptyList(),
)
