/*
 * Turns a match's lineup data into a UI state and then into a flat list of adapter items for the
 * lineups screen. mapToUiState builds all the parts up front: an optional formations pitch, squad,
 * starting-lineup and substitutes tables for each team, and a warning when no lineup is announced.
 * buildListItems then picks one layout from the visibility flags stored in that state. Each table
 * goes through createTableSection, which cuts rows down to a preview unless the input's expansion
 * map marks its key as expanded, and then through createSectionItems, which flattens it into
 * header, player and button items whose ids contain that key.
 */
package lineups.ui

import app.async.CommonUtils
import localization.LocalizationManager
import mapper.BaseMapper
import VA.FormationInput
import VA.FormationMapper
import VA.FormationsState
import aB.NoLineupsWarning
import aB.PlayerRow
import aB.ShowAllButton
import aB.TableHeader
import aB.TeamHeaderRow
import bB.LineupsInput
import bB.LineupsUiState
import bB.TeamSection
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.LineupPlayer
import com.ixvavan.LineupPlayerEventType
import com.ixvavan.Team
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.common.jersey.JerseyViewMapper
import com.norrivia.stats.feature.matchdetails.general.lineups.adapter.LineupsAdapter
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import emptystate.EmptyStateModel
import emptystate.EmptyStateUiModel
import app.competition3.SortOrderComparator
import adapter.AdapterItemFactory

/**
 * Extends BaseMapper, which supplies localizationManager; formationMapper is used only for the
 * pitch players and jerseyMapper only for the jersey states in player-detail arguments.
 */
class LineupsUiMapper(
    localizationManager: LocalizationManager,
    private val formationMapper: FormationMapper,
    private val jerseyMapper: JerseyViewMapper,
) : BaseMapper<LineupsInput, LineupsUiState>(localizationManager) {

    companion object {
        /**
         * Row count at which a table can get a show-all button; a collapsed table shows
         * PreviewSize - 2 rows, so with 8 it shows 6.
         */
        private const val PreviewSize = 8

        /**
         * Team-details arguments with only team info and a source, used by the lineup and
         * substitutes tables; buildFormations adds match and competition info, and buildSquadTable
         * builds an equal object inline.
         */
        private fun createTeamDetailsArgs(team: Team): TeamDetailsArgsData =
            TeamDetailsArgsData(
                teamInfo = TeamDetailsArgsData.TeamInfo(
                    teamId = T_2.l3(team.id),
                    teamName = team.name,
                    sportId = team.sportId,
                ),
                source = CommonUtils.createNullableProperty("MDLN"),
            )
    }

    /**
     * Empty state for the no-lineups case, made of a fixed icon resource and a localized title.
     */
    override fun createNoLineupsState(input: LineupsInput): EmptyStateUiModel =
        EmptyStateModel(
            iconRes = 2130969841,
            title = localizationManager.getLocalizedString("stats.match_details.no_lineups_available"),
        )

    /**
     * Computes the three visibility flags and every table for both teams, whichever layout
     * buildListItems later picks; a table that does not apply comes back as null from its builder.
     */
    override fun mapToUiState(input: LineupsInput): LineupsUiState {
        val squadState = input.squadState

        val formations = buildFormations(input)
        // Formations count as visible only when buildFormations produced a state, and that state
        // already depends on the isFormationVisible flag and on the data checks.
        val formationsVisible = formations != null
        val lineupsVisible = squadState.isTeam1LineupVisible || squadState.isTeam2LineupVisible
        // A null squad or a null player list counts as empty, so the flag is set only when at
        // least one team has a squad player.
        val squadVisible = squadState.team1Squad?.players?.isNotEmpty() == true
            || squadState.team2Squad?.players?.isNotEmpty() == true
        // The warning exists only when neither team's lineup is visible, which is also the only
        // case in which buildListItems can reach its squad branch, so the warning never appears
        // next to lineup tables.
        val noLineupsWarning = when (lineupsVisible) {
            false -> NoLineupsWarning(
                message = localizationManager.getLocalizedString("stats.match_details.no_lineups_announced")
            )
            else -> null
        }

        return LineupsUiState(
            formationsVisible = formationsVisible,
            lineupsVisible = lineupsVisible,
            squadVisible = squadVisible,
            noLineupsWarning = noLineupsWarning,
            formations = formations,
            team1Squad = buildSquadTable(input, isTeam1 = true),
            team1Lineups = buildLineupTable(input, isTeam1 = true),
            team1Substitutions = buildSubstitutionsTable(input, isTeam1 = true),
            team2Squad = buildSquadTable(input, isTeam1 = false),
            team2Lineups = buildLineupTable(input, isTeam1 = false),
            team2Substitutions = buildSubstitutionsTable(input, isTeam1 = false),
        )
    }

    /**
     * Emits items for one layout only, chosen in priority order: formations, then announced
     * lineups, then squads, and an empty list when none of the three flags is set. Each block
     * starts with a top spacer, and every section is followed by a SPACE_16 spacer whose id names
     * that section.
     */
    override fun buildListItems(uiStateWrapper: LineupsUiState): List<Any> = buildList {
        val spacingDp = CommonAdapterItemType.SPACE_16

        // In formations mode the pitch takes the place of the starting-lineup tables, and only the
        // substitutes tables follow it.
        if (uiStateWrapper.formationsVisible) {
            add(AdapterItemFactory.createSpacerItem(spacingDp, id = "top_spacing"))

            // formationsVisible was derived from formations being non-null, so this check always
            // passes inside this branch.
            if (uiStateWrapper.formations != null) {
                add(
                    AdapterItemFactory.withId(
                        AdapterItemFactory.createItem(
                            item = uiStateWrapper.formations,
                            viewType = LineupsAdapter.ViewType.FORMATIONS,
                        ),
                        id = "formations",
                    )
                )
                add(AdapterItemFactory.createSpacerItem(spacingDp, id = "bottom_spacing_formations"))
            }

            // A substitutes table is null when that team has no substitutes, so either team's
            // table can be skipped on its own.
            if (uiStateWrapper.team1Substitutions != null) {
                addAll(createSectionItems(uiStateWrapper.team1Substitutions))
                add(
                    AdapterItemFactory.createSpacerItem(
                        spacingDp,
                        id = "bottom_spacing_team1_substitutions",
                    )
                )
            }

            if (uiStateWrapper.team2Substitutions != null) {
                addAll(createSectionItems(uiStateWrapper.team2Substitutions))
                add(
                    AdapterItemFactory.createSpacerItem(
                        spacingDp,
                        id = "bottom_spacing_team2_substitutions",
                    )
                )
            }
        } else if (uiStateWrapper.lineupsVisible) {
            // Lineups mode is reached only without formations; it shows both starting tables and
            // then both substitutes tables, team 1 before team 2 in each pair.
            add(AdapterItemFactory.createSpacerItem(spacingDp, id = "top_spacing"))

            if (uiStateWrapper.team1Lineups != null) {
                addAll(createSectionItems(uiStateWrapper.team1Lineups))
                add(
                    AdapterItemFactory.createSpacerItem(
                        spacingDp,
                        id = "bottom_spacing_team1_lineups",
                    )
                )
            }

            if (uiStateWrapper.team2Lineups != null) {
                addAll(createSectionItems(uiStateWrapper.team2Lineups))
                add(
                    AdapterItemFactory.createSpacerItem(
                        spacingDp,
                        id = "bottom_spacing_team2_lineups",
                    )
                )
            }

            if (uiStateWrapper.team1Substitutions != null) {
                addAll(createSectionItems(uiStateWrapper.team1Substitutions))
                add(
                    AdapterItemFactory.createSpacerItem(
                        spacingDp,
                        id = "bottom_spacing_team1_substitutions",
                    )
                )
            }

            if (uiStateWrapper.team2Substitutions != null) {
                addAll(createSectionItems(uiStateWrapper.team2Substitutions))
                add(
                    AdapterItemFactory.createSpacerItem(
                        spacingDp,
                        id = "bottom_spacing_team2_substitutions",
                    )
                )
            }
        } else if (uiStateWrapper.squadVisible) {
            // Squad mode is reached only when no team's lineup is visible, so the no-lineups
            // warning from mapToUiState is present here and comes first.
            add(AdapterItemFactory.createSpacerItem(spacingDp, id = "top_spacing"))

            if (uiStateWrapper.noLineupsWarning != null) {
                add(
                    AdapterItemFactory.withId(
                        AdapterItemFactory.createItem(
                            item = uiStateWrapper.noLineupsWarning,
                            viewType = LineupsAdapter.ViewType.NO_LINEUPS_WARNING,
                        ),
                        id = "no_lineups_warning",
                    )
                )
                add(
                    AdapterItemFactory.createSpacerItem(
                        spacingDp,
                        id = "bottom_spacing_no_lineups_warning",
                    )
                )
            }

            // No lineup is visible in this mode, so a squad table is missing only when that team
            // has no squad players.
            if (uiStateWrapper.team1Squad != null) {
                addAll(createSectionItems(uiStateWrapper.team1Squad))
                add(
                    AdapterItemFactory.createSpacerItem(
                        spacingDp,
                        id = "bottom_spacing_team1_squad",
                    )
                )
            }

            if (uiStateWrapper.team2Squad != null) {
                addAll(createSectionItems(uiStateWrapper.team2Squad))
                add(
                    AdapterItemFactory.createSpacerItem(
                        spacingDp,
                        id = "bottom_spacing_team2_squad",
                    )
                )
            }
        }
    }

    /**
     * Returns null unless formations are switched on and both teams and both formation lists are
     * present; these takeIf checks are what make the later !! on team1 and team2 hold.
     */
    private fun buildFormations(input: LineupsInput): FormationsState? {
        val lineups = input.squadState.lineups?.takeIf {
            input.squadState.isFormationVisible
                && it.team1Formation.isNotEmpty()
                && it.team2Formation.isNotEmpty()
                && it.team1 != null
                && it.team2 != null
        }
            ?: return null

        // Bundles the lineups with match context; the rest of the method reads the lineups,
        // competition, season and match id back from this object rather than from input.
        val formationInput = FormationInput(
            lineups = lineups,
            competition = input.general.competition,
            season = input.general.season,
            matchId = input.general.matchId,
            sportId = input.general.sportId,
            providerState = input.providerState,
        )

        val team1 = formationInput.lineups.team1!!
        val team1Name = team1.name
        val team1ManagerName = team1.managerName
        // The formation list is joined with dashes for display, so a list of 4, 4 and 2 becomes
        // "4-4-2", while the raw list goes to mapFormationPlayers.
        val team1Formation = formationInput.lineups.team1Formation.joinToString("-")
        val team1Formations = formationInput.lineups.team1Formation
        val team1Lineup = formationInput.lineups.team1Lineup

        // Two picks from the same jerseys: the one with filterOutGoalkeepers set is passed as
        // homeJersey, the one without as goalkeeperJersey.
        val team1JerseyState = FormationMapper.selectJersey(team1.jerseys, filterOutGoalkeepers = true)
        val team1GkJerseyState = FormationMapper.selectJersey(team1.jerseys, filterOutGoalkeepers = false)

        val team1Players = formationMapper.mapFormationPlayers(
            team = team1,
            formations = team1Formations,
            players = team1Lineup,
            homeJersey = team1JerseyState,
            goalkeeperJersey = team1GkJerseyState,
            competition = formationInput.competition,
            season = formationInput.season,
            matchId = formationInput.matchId,
        )
        // Besides the team and source, these arguments carry the match id and competition, which
        // the shared createTeamDetailsArgs leaves out.
        val team1DetailsArgs = TeamDetailsArgsData(
            teamInfo = TeamDetailsArgsData.TeamInfo(
                teamId = T_2.l3(team1.id),
                teamName = team1.name,
                sportId = team1.sportId,
            ),
            matchInfo = TeamDetailsArgsData.MatchInfo(formationInput.matchId),
            competitionInfo = TeamDetailsArgsData.CompetitionInfo(formationInput.competition),
            source = CommonUtils.createNullableProperty("MDLN"),
        )

        // Team 2 repeats the team 1 steps, reading its own team, formation and lineup fields.
        val team2 = formationInput.lineups.team2!!
        val team2Name = team2.name
        val team2ManagerName = team2.managerName
        val team2Formation = formationInput.lineups.team2Formation.joinToString("-")
        val team2Formations = formationInput.lineups.team2Formation
        val team2Lineup = formationInput.lineups.team2Lineup

        val team2JerseyState = FormationMapper.selectJersey(team2.jerseys, filterOutGoalkeepers = true)
        val team2GkJerseyState = FormationMapper.selectJersey(team2.jerseys, filterOutGoalkeepers = false)

        val team2Players = formationMapper.mapFormationPlayers(
            team = team2,
            formations = team2Formations,
            players = team2Lineup,
            homeJersey = team2JerseyState,
            goalkeeperJersey = team2GkJerseyState,
            competition = formationInput.competition,
            season = formationInput.season,
            matchId = formationInput.matchId,
        )
        val team2DetailsArgs = TeamDetailsArgsData(
            teamInfo = TeamDetailsArgsData.TeamInfo(
                teamId = T_2.l3(team2.id),
                teamName = team2.name,
                sportId = team2.sportId,
            ),
            matchInfo = TeamDetailsArgsData.MatchInfo(formationInput.matchId),
            competitionInfo = TeamDetailsArgsData.CompetitionInfo(formationInput.competition),
            source = CommonUtils.createNullableProperty("MDLN"),
        )

        return FormationsState(
            team1Name = team1Name,
            team1Manager = team1ManagerName,
            team1Formation = team1Formation,
            team1Players = team1Players,
            team1DetailsArgsData = team1DetailsArgs,
            team2Name = team2Name,
            team2Manager = team2ManagerName,
            team2Formation = team2Formation,
            team2Players = team2Players,
            team2DetailsArgsData = team2DetailsArgs,
        )
    }

    /**
     * Builds a team's squad table only when that team's lineup is not visible and its squad has
     * players; it is the only table built with a show-all button allowed and with a column header.
     */
    private fun buildSquadTable(input: LineupsInput, isTeam1: Boolean): TeamSection? {
        val isTeamLineupVisible =
            if (isTeam1) input.squadState.isTeam1LineupVisible else input.squadState.isTeam2LineupVisible
        if (isTeamLineupVisible) {
            return null
        }

        val squad = if (isTeam1) input.squadState.team1Squad else input.squadState.team2Squad
        // isNullOrEmpty on the safe call treats a null squad, a null player list and an empty list
        // alike, so past this point squad and its players are non-null.
        if (squad?.players.isNullOrEmpty()) {
            return null
        }

        val key = if (isTeam1) "table_squad_team_1" else "table_squad_team_2"
        val team = squad?.team

        // Rows are sorted with SortOrderComparator before indexing, so isFirst marks the first
        // player after sorting.
        val players = squad?.players
            ?.sortedWith(SortOrderComparator(13))
            ?.mapIndexed { index, player ->
                val positionName = player.positionName?.let { CommonUtils.toSpannable(localizationManager, it) }
                // A player without player info gets null details; otherwise the id takes
                // platformId, then T_2.i3 of the id, then an empty string.
                val detailsArgs = player.player?.let { playerInfo ->
                    PlayerDetailsArgsData(
                        playerInfo = PlayerDetailsArgsData.PlayerInfo(
                            playerId = playerInfo.platformId ?: T_2.i3(playerInfo.id) ?: "",
                            playerName = playerInfo.name,
                            playerPosition = player.positionName
                                ?.let { CommonUtils.toSpannable(localizationManager, it) }
                                ?.toString(),
                            shirtNumber = player.shirtNumber,
                        ),
                        teamInfo = PlayerDetailsArgsData.TeamInfo(
                            teamId = team?.platformId,
                            teamName = team?.name,
                            sportId = team?.sportId,
                            jerseyUiState = team?.let { jerseyMapper.createJerseyState(it.sportId, player.shirtNumber) },
                        ),
                        competitionInfo = PlayerDetailsArgsData.CompetitionInfo(input.general.competition),
                        seasonInfo = PlayerDetailsArgsData.SeasonInfo(input.general.season),
                        matchInfo = PlayerDetailsArgsData.MatchInfo(input.general.matchId),
                        screenInfo = PlayerDetailsArgsData.ScreenInfo(
                            source = CommonUtils.createNullableProperty("MDLNSQ"),
                        ),
                    )
                }

                // A missing name shows as empty text and a missing shirt number as a dash.
                PlayerRow(
                    playerName = player.player?.name.orEmpty(),
                    shirtNumber = player.shirtNumber ?: "-",
                    positionName = positionName,
                    isFirst = index == 0,
                    details = detailsArgs,
                )
            }
            ?: emptyList()

        // Squad tables pass a localized squad label as header, so createTableSection adds a table
        // header row and sets isTopRow on no player row.
        return createTableSection(
            input = input,
            key = key,
            teamName = team?.name,
            header = localizationManager.getLocalizedString("label_team_details_tab_squad"),
            players = players,
            showAllButtonEnabled = true,
            teamDetailsArgs = team?.let {
                TeamDetailsArgsData(
                    teamInfo = TeamDetailsArgsData.TeamInfo(
                        teamId = T_2.l3(it.id),
                        teamName = it.name,
                        sportId = it.sportId,
                    ),
                    source = CommonUtils.createNullableProperty("MDLN"),
                )
            },
            showDetails = true,
        )
    }

    /**
     * Builds a team's starting-lineup table whenever that team's lineup is visible; a null lineup
     * still yields a section, just with no player rows.
     */
    private fun buildLineupTable(input: LineupsInput, isTeam1: Boolean): TeamSection? {
        val isTeamLineupVisible = isTeam1 && input.squadState.isTeam1LineupVisible
            || !isTeam1 && input.squadState.isTeam2LineupVisible
        if (!isTeamLineupVisible) {
            return null
        }

        val key = if (isTeam1) "table_lineup_team_1" else "table_lineup_team_2"
        val team = if (isTeam1) input.squadState.lineups?.team1 else input.squadState.lineups?.team2
        val lineup = if (isTeam1) input.squadState.lineups?.team1Lineup else input.squadState.lineups?.team2Lineup

        // Sorted with a different SortOrderComparator argument than squads and substitutes;
        // numeric shirt numbers become text and default to a dash.
        val players = lineup
            ?.sortedWith(SortOrderComparator(12))
            ?.mapIndexed { index, player ->
                PlayerRow(
                    playerName = player.name?.`val`.orEmpty(),
                    shirtNumber = player.shirtNumber?.toString() ?: "-",
                    positionName = player.positionName?.let { CommonUtils.toSpannable(localizationManager, it) },
                    isFirst = index == 0,
                    details = player.createPlayerDetailsArgs(
                        team = team,
                        competition = input.general.competition,
                        season = input.general.season,
                        matchId = input.general.matchId,
                        isSubstitution = false,
                    ),
                )
            }
            ?: emptyList()

        // With no table header and no show-all button, every sorted player is shown, the first row
        // gets isTopRow and the last row gets isLast.
        return createTableSection(
            input = input,
            key = key,
            teamName = team?.name,
            header = null,
            players = players,
            showAllButtonEnabled = false,
            teamDetailsArgs = team?.let { createTeamDetailsArgs(it) },
            showDetails = true,
        )
    }

    /**
     * Returns null without lineups or when the team has no substitutes; otherwise each substitute
     * row gets a sequence text saying when they came on and whom they replaced.
     */
    private fun buildSubstitutionsTable(input: LineupsInput, isTeam1: Boolean): TeamSection? {
        val lineups = input.squadState.lineups ?: return null
        val substitutes = if (isTeam1) lineups.team1Substitutions else lineups.team2Substitutions
        if (substitutes.isNullOrEmpty()) {
            return null
        }

        val key = if (isTeam1) "table_substitutions_players_team1" else "table_substitutions_players_team2"
        val team = if (isTeam1) lineups.team1 else lineups.team2
        val startingLineup = if (isTeam1) lineups.team1Lineup else lineups.team2Lineup

        val players = substitutes
            .sortedWith(SortOrderComparator(14))
            .mapIndexed { index, player ->
                val sequenceText: CharSequence? = player.playerEvents
                    .filter { it.type == LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_SUBSTITUTION_IN }
                    .firstOrNull()
                    ?.let { event ->
                        val minuteText = event.minute?.let { "$it'" }.orEmpty()
                        // minuteText is the minute followed by an apostrophe (67 gives 67'), or
                        // empty without a minute. The replaced player is looked up by
                        // secondaryPlayerId among the starters plus the substitutes, so a
                        // substitute who replaced another substitute is also found; a null id, no
                        // match or a nameless match gives an empty name.
                        val allPlayers = startingLineup.orEmpty() + substitutes
                        val outPlayerName: CharSequence = event.secondaryPlayerId
                            ?.let { outPlayerId ->
                                allPlayers
                                    .find { it.playerId == outPlayerId }
                                    ?.name
                                    ?.let { CommonUtils.toSpannable(localizationManager, it) }
                            }
                            ?: ""

                        // Shows the minute and the replaced player, or whichever of them is present
                        when {
                            // With minute 67 and a name found, both go into the localized
                            // min-out-player string; with only the minute the text is just 67';
                            // with neither it is null.
                            outPlayerName.isNotBlank() && minuteText.isNotBlank() -> {
                                localizationManager.getLocalizedString(
                                    "label_lineup_subs_min_out_player",
                                    minuteText,
                                    outPlayerName
                                )
                            }
                            outPlayerName.isNotBlank() -> outPlayerName
                            minuteText.isNotBlank() -> minuteText
                            else -> null
                        }
                    }

                // Same row shape as the lineup table plus the sequence text, with details marked
                // as a substitution.
                PlayerRow(
                    playerName = player.name?.`val`.orEmpty(),
                    shirtNumber = player.shirtNumber?.toString() ?: "-",
                    positionName = player.positionName?.let { CommonUtils.toSpannable(localizationManager, it) },
                    isFirst = index == 0,
                    sequence = sequenceText,
                    details = player.createPlayerDetailsArgs(
                        team = team,
                        competition = input.general.competition,
                        season = input.general.season,
                        matchId = input.general.matchId,
                        isSubstitution = true,
                    ),
                )
            }

        // The team header reads as the localized substitutions label, a colon and the team name,
        // and it is built with showDetails false while still carrying team-details arguments.
        return createTableSection(
            input = input,
            key = key,
            teamName = team?.name?.let { "${localizationManager.getLocalizedString("label_header_substitutions")}: $it" },
            header = null,
            players = players,
            showAllButtonEnabled = false,
            teamDetailsArgs = team?.let { createTeamDetailsArgs(it) },
            showDetails = false,
        )
    }

    /**
     * Shared by all three table builders: decides the show-all button, the team and table header
     * rows, the style flags on each row and how many rows are shown, using the expanded state
     * stored under key in the input.
     */
    private fun createTableSection(
        input: LineupsInput,
        key: String,
        teamName: String?,
        header: CharSequence?,
        players: List<PlayerRow>,
        showAllButtonEnabled: Boolean,
        teamDetailsArgs: TeamDetailsArgsData?,
        showDetails: Boolean,
    ): TeamSection {
        // Null when the map has no entry for key; only true counts as expanded, so null and false
        // both mean collapsed.
        val isExpanded = input.tableExpansion.expanded[key]

        // The button appears only for tables that allow it and have at least PreviewSize rows, and
        // its text switches between show less and show all with the expanded state.
        val buttonState = if (showAllButtonEnabled && players.size >= PreviewSize) {
            val buttonText = if (isExpanded == true) {
                localizationManager.getLocalizedString("stats.match_details.lineup_show_less")
            } else {
                localizationManager.getLocalizedString("stats.match_details.lineup_show_all")
            }

            ShowAllButton(
                text = buttonText,
                key = key,
            )
        } else {
            null
        }

        // A null team name drops the team header row, so the section starts with the table header
        // or the first player.
        val teamHeaderRow = if (teamName != null) {
            TeamHeaderRow(
                teamName = teamName,
                showDetails = showDetails,
                teamDetailsArgsData = teamDetailsArgs,
            )
        } else {
            null
        }

        val tableHeaderRow = if (header != null) {
            TableHeader(header = header)
        } else {
            null
        }

        // Calculate visible players based on showAll state
        val visiblePlayers = players.mapIndexed { index, player ->
            player.copy(
                isTopRow = header == null && index == 0,
                isLast = buttonState == null && index == players.size - 1,
                isOdd = index % 2 != 0,
            )
        }
            .let { list ->
                val numberOfItems = if (buttonState == null || isExpanded == true) {
                    // Without a button, or when expanded, every row is shown. The flags set above
                    // come from the full list: isOdd alternates from index 0, isTopRow applies
                    // only without a table header, and isLast is set only when there is no button,
                    // which is also the only case where no row is cut.
                    list.size
                } else {
                    // A collapsed table with a button has at least PreviewSize rows: for 8 rows, 8
                    // - 6 = 2 is above 1, so 6 rows show, and 20 rows also show 6.
                    if (list.size - (PreviewSize - 2) <= 1) {
                        PreviewSize - 1
                    } else {
                        PreviewSize - 2
                    }
                }
                list.take(numberOfItems)
            }

        // players holds only the rows to show, and key is kept so that createSectionItems can
        // build item ids from it.
        return TeamSection(
            key = key,
            teamHeader = teamHeaderRow,
            tableHeader = tableHeaderRow,
            players = visiblePlayers,
            showAllButton = buttonState,
            teamDetailsArgs = teamDetailsArgs,
        )
    }

    /**
     * Details arguments for lineup and substitute rows: the player id takes platformId before
     * T_2.i3 of playerId, the team id comes from T_2.p3, and the screen source depends on
     * isSubstitution.
     */
    private fun LineupPlayer.createPlayerDetailsArgs(
        team: Team?,
        competition: String?,
        season: String?,
        matchId: String?,
        isSubstitution: Boolean,
    ): PlayerDetailsArgsData =
        PlayerDetailsArgsData(
            playerInfo = PlayerDetailsArgsData.PlayerInfo(
                playerId = platformId ?: T_2.i3(playerId),
                playerName = name?.`val`,
                playerPosition = positionName?.let { CommonUtils.toSpannable(localizationManager, it) }?.toString(),
                shirtNumber = shirtNumber?.toString(),
            ),
            teamInfo = PlayerDetailsArgsData.TeamInfo(
                teamId = team?.let { T_2.p3("br", "team", it.id) },
                teamName = team?.name,
                sportId = team?.sportId,
                jerseyUiState = team?.let { jerseyMapper.createJerseyState(it.sportId, shirtNumber?.toString()) },
            ),
            competitionInfo = PlayerDetailsArgsData.CompetitionInfo(competition),
            seasonInfo = PlayerDetailsArgsData.SeasonInfo(season),
            matchInfo = PlayerDetailsArgsData.MatchInfo(matchId),
            screenInfo = PlayerDetailsArgsData.ScreenInfo(
                source = when (isSubstitution) {
                    // Starters and substitutes get different source values, and squad rows use a
                    // third one set in buildSquadTable.
                    true -> CommonUtils.createNullableProperty("MDLNSB")
                    else -> CommonUtils.createNullableProperty("MDLNLP")
                },
            ),
        )

    /**
     * Flattens a section into adapter items in a fixed order: team header with a SPACE_6 spacer,
     * table header, player rows, then the show-all button. Each id contains the section key, so
     * the same item type in different sections gets distinct ids.
     */
    private fun createSectionItems(section: TeamSection): ArrayList<Any> = arrayListOf<Any>().apply {
        val key = section.key

        if (section.teamHeader != null) {
            add(
                AdapterItemFactory.withId(
                    AdapterItemFactory.createItem(
                        item = section.teamHeader,
                        viewType = LineupsAdapter.ViewType.TABLE_TITLE,
                    ),
                    id = "table_title_$key",
                )
            )
            add(
                AdapterItemFactory.createSpacerItem(
                    spacingDp = CommonAdapterItemType.SPACE_6,
                    id = "bottom_spacing_table_title_$key",
                )
            )
        }

        if (section.tableHeader != null) {
            add(
                AdapterItemFactory.withId(
                    AdapterItemFactory.createItem(
                        item = section.tableHeader,
                        viewType = LineupsAdapter.ViewType.TABLE_HEADER,
                    ),
                    id = "table_header_$key",
                )
            )
        }

        if (section.players.isNotEmpty()) {
            // Player ids also contain the row index, which keeps them distinct within a section
            // even when playerId is null or repeats.
            section.players.forEachIndexed { index, item ->
                add(
                    AdapterItemFactory.withId(
                        AdapterItemFactory.createItem(
                            item = item,
                            viewType = LineupsAdapter.ViewType.PLAYER,
                        ),
                        id = "player_${item.details?.playerInfo?.playerId}_in_${key}_$index",
                    )
                )
            }
        }

        // The button item carries the section key, the same key under which createTableSection
        // reads the expansion map.
        if (section.showAllButton != null) {
            add(
                AdapterItemFactory.withId(
                    AdapterItemFactory.createItem(
                        item = section.showAllButton,
                        viewType = LineupsAdapter.ViewType.SHOW_ALL_BUTTON,
                    ),
                    id = "show_all_button_$key",
                )
            )
        }
    }
}
