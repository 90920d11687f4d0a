package lineupsmodel

import com.ixvavan.LineupPlayer
import com.ixvavan.Lineups
import com.ixvavan.MatchDetail
import com.ixvavan.PlayerStatHeader
import com.ixvavan.Squad
import com.ixvavan.TeamShort
import com.norrivia.stats.feature.matchdetails.nba.lineups.model.ValreToAllOnCourtFilter
import com.norrivia.stats.feature.matchdetails.nba.lineups.model.ValreToState
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import section.ui.SectionHeaderUiState

/** A part of a match's lineups data that may not have loaded: [value], null when it has not. */
data class Loaded<out T>(val value: T?)

/**
 * A basketball match's lineups data: the match, its lineups and each team's squad (each null when
 * not loaded, or when the match or team has none).
 */
data class ValreToSource(
    val matchDetail: MatchDetail,
    val lineups: Loaded<Lineups>,
    val homeSquad: Loaded<Squad>,
    val awaySquad: Loaded<Squad>,
)

/** What the basketball lineups are mapped from: the data ([source]), the user's choices ([state]) and the analytics key of the sections. */
data class ValreToWrapperInput(
    val source: ValreToSource,
    val state: ValreToState,
    val sectionKey: String?,
)

/** One team's lineup table to map: its [key] ("team_1_lineup"...), the team, its players and the stat columns. */
data class ValreToInput(
    val key: String,
    val team: TeamShort?,
    val matchDetail: MatchDetail,
    val players: List<LineupPlayer>,
    val statsHeaders: List<PlayerStatHeader>,
    val state: ValreToState,
    val sectionKey: String?,
)

/** The basketball lineups' sections: each team's lineup table, else its squad. */
data class ValreToUiState(
    val team1Lineup: LineupsSection?,
    val team2Lineup: LineupsSection?,
    val team1Squad: NbaSquadState?,
    val team2Squad: NbaSquadState?,
)

/**
 * A team's lineup table: its header (the team), its all/on-court filter (shown while the match is
 * live), the stat columns' titles and the players' rows.
 */
data class LineupsSection(
    val id: String,
    val header: SectionHeaderUiState,
    val allOnCourtFilters: AllOnCourtFilters?,
    val tableInfo: LineupsTableInfo,
    val tableItems: List<LineupsTableItem>,
)

/** A table's all/on-court filter: its options and the one chosen. */
data class AllOnCourtFilters(
    val tableId: String,
    val options: List<ValreToAllOnCourtFilter>,
    val selectedOption: ValreToAllOnCourtFilter,
)

/** A lineup table's header row: the player column's title and the stat columns' titles. */
data class LineupsTableInfo(
    val id: String,
    val infoTitle: String,
    val infoValues: List<String>,
)

/**
 * A player's row of a lineup table: his rank cell (position, else shirt number), name, stat values,
 * whether he is on court (the row is marked) or out injured (locked), and his details' args.
 */
data class LineupsTableItem(
    val id: String,
    val rank: String,
    val name: String,
    val values: List<String>,
    val isOnCourt: Boolean,
    val isOdd: Boolean,
    val isLast: Boolean,
    val isLocked: Boolean,
    val argsData: PlayerDetailsArgsData?,
)

/** A team's squad to map (for a team without a lineup): its [key] ("team_1_squad"...), the match and the squad. */
data class NbaSquadInput(
    val key: String,
    val matchDetail: MatchDetail,
    val squad: Squad,
    val isExpanded: Boolean,
    val sectionKey: String?,
)

/** A team's squad section: the team's header, the squad's header and its players. */
data class NbaSquadState(
    val key: String,
    val sectionHeader: SectionHeaderUiState,
    val squadHeader: SquadHeaderState,
    val players: List<NbaSquadPlayerState>,
)

/** The header of a squad's players ("Squad"). */
data class SquadHeaderState(val value: CharSequence)

/** A squad player's row: id, name, shirt number, position and his details' args. */
data class NbaSquadPlayerState(
    val playerId: String,
    val playerName: String,
    val shirtNumber: String?,
    val positionName: String?,
    val argsData: PlayerDetailsArgsData?,
    val isFirstInSection: Boolean,
    val isLastInSection: Boolean,
)
