/*
 * Turns a lineups request into the flat list of adapter rows for a soccer match's lineups page,
 * with an empty-screen text only when no row results. The map method takes one of two paths on
 * hasLineups: the formation mapper's items, with the report-problem row rebuilt for the match's
 * stored status, or the no-lineup rows followed by both teams' squad tables. After either path,
 * each team's missing players are appended, and only a team that has some gets them. Every row id
 * starts with a per-table target constant, so rows of the two teams never share an id. Whether a
 * missing-players table is folded depends on the table state's isSubstitutesExpanded flag.
 */
package mapper

import app.lineups.ui.LineupTableMapper
import app.lineups.ui.NoLineupMapper
import app.lineups.ui.SquadMapperDeps
import app.lineups.ui.SquadSectionMapper
import com.norrivia.stats.feature.common.jersey.JerseyViewMapper
import app.reportproblem.ReportProblemMapper
import com.norrivia.sport.core.adapters.AdapterItemType
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.stats.domain.model.soccer.common.ReportProblemStatus
import com.norrivia.stats.domain.model.soccer.common.ReportProblemType
import com.norrivia.stats.feature.matchdetails.soccer.lineups.adapter.SoccerLineupsAdapter.ViewType
import com.norrivia.stats.feature.matchdetails.soccer.lineups.model.SoccerLineupsTableState
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.peldeto.proto.soccer.PlayerPosition
import com.peldeto.proto.soccer.EventDetail
import com.peldeto.proto.soccer.MissingPlayerReason
import com.peldeto.proto.soccer.MissingPlayers
import com.peldeto.proto.soccer.Team
import lineupmodel.LineupSectionHeader
import lineupmodel.NoLineupInput
import lineupmodel.SquadInput
import localization.LocalizationManager
import model.LineupsInput
import model.LineupsRequest
import model.PlayerTableUiState
import rating.PlayerRatingMapper
import showmore.ShowMoreState

/**
 * Maps a soccer match's lineups ([LineupsRequest]) into the rows of its lineups page
 * (app.lineups.LineupsAdapter). With both teams' lineups: the first commit's formations pitch
 * ([formationMapper], app.lineups.ui.LineupsMapper: each team's name, coach, formation and players
 * on the pitch, and the report-a-problem row under it when reporting is enabled, in the status that
 * the match's report reached). Without them: the first commit's no-lineup notice (NoLineupMapper),
 * then each team's squad table (the first commit's SquadSectionMapper: goalkeepers, defenders,
 * midfielders, attackers, folded to six players until its table is expanded; the show-more row's
 * section names the table). Then, in both cases, each team's missing players (injured, suspended), folded the same
 * way. A player's row opens the player's details.
 */
class LineupsMapper(
    private val localizationManager: LocalizationManager,
    private val formationMapper: app.lineups.ui.LineupsMapper,
    private val reportProblemMapper: ReportProblemMapper,
) {
    /**
     * Both helper mappers are built once per instance from the same localizationManager rather
     * than passed in.
     */
    private val noLineupMapper = NoLineupMapper(localizationManager)
    private val squadSectionMapper = SquadSectionMapper(
        localizationManager,
        LineupTableMapper(localizationManager, SquadMapperDeps(localizationManager, PlayerRatingMapper(), JerseyViewMapper())),
    )

    fun map(request: LineupsRequest): LineupsScreenState {
        val state = request.lineupsState
        val event = state.eventDetail
        // A null formation here is what selects the squad branch below.
        val formation = if (state.hasLineups) {
            formationMapper.map(LineupsInput(state.lineups, event, request.isReportProblemEnabled))
        } else {
            null
        }
        val rows = buildList<CommonAdapterItem> {
            if (formation != null) {
                // The map value is cast with as?, so a missing entry and a value of another type
                // both fall back to NOT_REPORTED.
                val status = request.reportProblemStatuses[ReportProblemType.LINEUPS_FORMATION] as? ReportProblemStatus
                    ?: ReportProblemStatus.NOT_REPORTED
                // Only a formation that already carries a report-problem row gets it rebuilt with
                // the status; a null reportProblem stays null.
                val withStatus = formation.copy(
                    reportProblem = formation.reportProblem?.let { reportProblemMapper.mapMatchProblem(event, status) }
                )
                // Each item is cast to CommonAdapterItem; an item of any other type would throw a
                // ClassCastException here.
                formationMapper.mapItems(withStatus).forEach { add(it as CommonAdapterItem) }
            } else {
                val team1Squad = state.team1Squad
                val team2Squad = state.team2Squad
                // isLineupConfirmed is always false on this path; each home or away flag is true
                // only when that team's squad is non-null.
                noLineupMapper.mapToAdapterList(
                    NoLineupInput(
                        isLineupConfirmed = false,
                        hasHomeNoLineup = team1Squad != null,
                        hasAwayNoLineup = team2Squad != null,
                    )
                ).forEach { add(it as CommonAdapterItem) }
                // Team 1 is passed as the home side and team 2 as the away side, both with ratings
                // off.
                addSquad(SquadInput(TEAM_1_SQUAD, false, team1Squad, event.team1, event, event.team1?.countryCode, request.tableStates.team1Squad, ratings = false, isAway = false))
                addSquad(SquadInput(TEAM_2_SQUAD, false, team2Squad, event.team2, event, event.team2?.countryCode, request.tableStates.team2Squad, ratings = false, isAway = true))
            }
            // These calls run after either branch, so missing players follow the formation rows as
            // well as the squad tables.
            addMissingPlayers(event, event.team1, state.team1MissingPlayers, request.tableStates.team1MissingPlayers, TEAM_1_MISSING_PLAYERS, isAway = false)
            addMissingPlayers(event, event.team2, state.team2MissingPlayers, request.tableStates.team2MissingPlayers, TEAM_2_MISSING_PLAYERS, isAway = true)
        }
        // emptyText is set only when not a single row was added, including no missing players.
        return LineupsScreenState(rows = rows, emptyText = if (rows.isEmpty()) localize("empty_screen_lineups") else null)
    }

    /** A team's squad table (the first commit's SquadSectionMapper): its header, title, players and show-more row. */
    private fun MutableList<CommonAdapterItem>.addSquad(input: SquadInput) {
        squadSectionMapper.mapToAdapterList(input).forEach { add(it as CommonAdapterItem) }
    }

    private fun MutableList<CommonAdapterItem>.addMissingPlayers(
        event: EventDetail,
        team: Team?,
        missingPlayers: MissingPlayers?,
        tableState: SoccerLineupsTableState,
        target: String,
        isAway: Boolean,
    ) {
        // A null record and an empty player list both return early, so not even the section header
        // is added.
        val players = missingPlayers?.missingPlayers.orEmpty()
        if (players.isEmpty()) return
        // The team named on the missing-players record wins over the event's team; it titles the
        // header and fills the player args.
        val missingTeam = missingPlayers?.team ?: team
        add(
            row(
                ViewType.SECTION_HEADER,
                LineupSectionHeader("${localize("label_lineups_missing_players")}: ${missingTeam?.name.orEmpty()}", missingTeam?.toTeamDetailsArgs(event)),
                "${target}_header",
            )
        )
        // Example: with 9 missing players and the table folded, the first 6 rows show and a
        // show-more row follows; expanded, all 9 show.
        val shown = if (tableState.isSubstitutesExpanded) players else players.take(FOLDED_PLAYERS)
        // Only the last shown row gets bottom spacing; a row id uses the player's id, else its
        // index when the player is null.
        shown.forEachIndexed { index, missing ->
            val player = missing.player
            add(
                row(
                    ViewType.TABLE_PLAYER,
                    PlayerTableUiState(
                        shortName = missing.shirtNumber.orEmpty(),
                        name = player?.name.orEmpty(),
                        positionText = reasonLabel(missing.reason).takeIf { it.isNotEmpty() },
                        isInjured = missing.reason == MissingPlayerReason.MISSINGPLAYERREASON_INJURY,
                        isAway = isAway,
                        showBottomSpacing = index == shown.lastIndex,
                        playerDetailsArgs = playerArgs(event, missingTeam, player?.id.orEmpty(), player?.name, PlayerPosition.PLAYERPOSITION_UNKNOWN, missing.shirtNumber),
                    ),
                    "${target}_${player?.id ?: index}",
                )
            )
        }
        addShowMore(players.size, tableState, target)
    }

    /** The show-more row of a table of [count] players, where it is longer than a folded table. */
    private fun MutableList<CommonAdapterItem>.addShowMore(count: Int, tableState: SoccerLineupsTableState, target: String) {
        // Six players or fewer get no show-more row; with 7, the row shows "label_show_more" while
        // folded and "label_show_less" when expanded.
        if (count <= FOLDED_PLAYERS) return
        val expanded = tableState.isSubstitutesExpanded
        add(
            row(
                ViewType.SECTION_SHOW_MORE,
                ShowMoreState(sectionId = target, label = localize(if (expanded) "label_show_less" else "label_show_more"), isExpanded = expanded),
                "${target}_show_more",
            )
        )
    }

    /**
     * The id comes before the data in CommonAdapterItem's arguments, the reverse of this helper's
     * order.
     */
    private fun row(type: AdapterItemType, data: Any, id: String) = CommonAdapterItem(type, id, data)

    /**
     * Reasons other than injury and suspension give an empty string, which the row's positionText
     * turns into null.
     */
    private fun reasonLabel(reason: MissingPlayerReason): String = when (reason) {
        MissingPlayerReason.MISSINGPLAYERREASON_INJURY -> localize("label_lineups_missing_injury")
        MissingPlayerReason.MISSINGPLAYERREASON_SUSPENSION -> localize("label_lineups_missing_suspension")
        else -> ""
    }

    /**
     * Groups the positions into four labels; any other position gives an empty string, which
     * playerArgs sends as a null position. Missing players are always passed as unknown, so their
     * args carry no position.
     */
    private fun positionLabel(position: PlayerPosition): String = when (position) {
        PlayerPosition.PLAYERPOSITION_GOALKEEPER -> localize("label_lineups_position_goalkeeper")
        PlayerPosition.PLAYERPOSITION_DEFENCE,
        PlayerPosition.PLAYERPOSITION_WING_BACK -> localize("label_lineups_position_defender")
        PlayerPosition.PLAYERPOSITION_MIDDLE,
        PlayerPosition.PLAYERPOSITION_DEFENSIVE_MIDFIELDER,
        PlayerPosition.PLAYERPOSITION_ATTACKING_MIDFIELDER -> localize("label_lineups_position_midfielder")
        PlayerPosition.PLAYERPOSITION_FORWARD,
        PlayerPosition.PLAYERPOSITION_STRIKER -> localize("label_lineups_position_forward")
        else -> ""
    }

    /**
     * Builds the player-details arguments from the team, the event's competition id and the event
     * id.
     */
    private fun playerArgs(
        event: EventDetail,
        team: Team?,
        playerId: String,
        name: String?,
        position: PlayerPosition,
        shirtNumber: String?,
    ) = PlayerDetailsArgsData(
        playerInfo = PlayerDetailsArgsData.PlayerInfo(playerId, name, positionLabel(position).takeIf { it.isNotEmpty() }, shirtNumber),
        teamInfo = PlayerDetailsArgsData.TeamInfo(team?.id, team?.name, team?.sportId),
        competitionInfo = PlayerDetailsArgsData.CompetitionInfo(event.competition?.id),
        matchInfo = PlayerDetailsArgsData.MatchInfo(event.id),
    )

    /**
     * Unlike the player args, the team args also carry the competition's name.
     */
    private fun Team.toTeamDetailsArgs(event: EventDetail) = TeamDetailsArgsData(
        teamInfo = TeamDetailsArgsData.TeamInfo(id, name, sportId),
        matchInfo = TeamDetailsArgsData.MatchInfo(event.id),
        competitionInfo = TeamDetailsArgsData.CompetitionInfo(event.competition?.id, event.competition?.name),
    )

    /**
     * Uses localizationManager.localize, not getString as the other mappers do.
     */
    private fun localize(key: String): String = localizationManager.localize(key)

    private companion object {
        /** The players of a folded squad table. */
        const val FOLDED_PLAYERS = 6
        // The four target constants prefix every row id of their table and name the show-more
        // row's section.
        const val TEAM_1_SQUAD = "team_1_squad"
        const val TEAM_2_SQUAD = "team_2_squad"
        const val TEAM_1_MISSING_PLAYERS = "team_1_missing_players"
        const val TEAM_2_MISSING_PLAYERS = "team_2_missing_players"
    }
}

/** The lineups page: its rows (app.lineups.LineupsAdapter's items), or the text of its empty screen when it has none. */
data class LineupsScreenState(
    val rows: List<CommonAdapterItem>,
    val emptyText: String?,
)
