/*
 * Turns a team's squad input into a squad UI state, then flattens that state into the ordered
 * adapter items for the squad screen. buildUiState always builds a top-players link and adds a
 * coach section when the squad has a manager. It builds four position sections through
 * buildPositionSection, which returns null for an empty player list. buildItems then emits
 * spacers, headers and rows in a fixed order: top players, coach, attackers, midfielders,
 * defenders, goalkeepers, then two bottom spacers, giving each item a tag string. buildItems
 * returns an empty list when every section is null.
 */
package stats.teamdetails.squad

import adapteritems.adapterItem
import adapteritems.spacer
import adapteritems.withHeaderFlag
import adapteritems.withTag
import com.norrivia.core.list.CommonAdapterItemType.SPACE_12
import com.norrivia.core.list.CommonAdapterItemType.SPACE_24
import com.norrivia.core.list.CommonAdapterItemType.SPACE_60
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.rankings.model.PlayerRankingsArgsData
import com.norrivia.stats.feature.rankings.model.PlayerRankingsType
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsSquadArgsData
import com.norrivia.stats.feature.teamdetails.soccer.squad.ui.viewholder.SoccerTeamDetailsSquadViewType.COACH
import com.norrivia.stats.feature.teamdetails.soccer.squad.ui.viewholder.SoccerTeamDetailsSquadViewType.PLAYER_ROW
import com.norrivia.stats.feature.teamdetails.soccer.squad.ui.viewholder.SoccerTeamDetailsSquadViewType.POSITION_SECTION_HEADER
import com.norrivia.stats.feature.teamdetails.soccer.squad.ui.viewholder.SoccerTeamDetailsSquadViewType.VIEW_TOP_PLAYERS
import com.peldeto.proto.soccer.SquadPlayer
import dates.toAge
import delegates.readOnceProperty
import emptystate.EmptyStateModel
import listitem.CountryFlag
import listitem.ItemFlags
import localization.LocalizationManager
import mapper.BaseMapper
import numbers.isOdd
import provider.ProviderState
import screenstate.EmptyStateUiModel
import section.ui.SectionHeaderUiState
import squaditems.SquadPlayerItem
import squaditems.TopPlayersItem
import squadstate.SquadSection
import squadstate.SquadUiState
import squadstate.TeamSquadInput

class SquadScreenMapper(
    localizationManager: LocalizationManager,
) : BaseMapper<TeamSquadInput, SquadUiState>(localizationManager) {

    /**
     * Needs no input, so this fallback always pairs the same image attribute with the same
     * translated retry message.
     */
    override fun buildNoDataState(): EmptyStateModel =
        EmptyStateModel(
            imageAttrRes = 2130969861,
            body = translateStyled("stats.football.team_details.no_data_loaded_try_again_team")
        )

    /**
     * The input is ignored, so the same no-squad message is shown whatever the squad holds.
     */
    override fun buildEmptyState(input: TeamSquadInput): EmptyStateUiModel =
        EmptyStateModel(
            imageAttrRes = 2130969841,
            body = translateStyled("stats.football.team_details.no_squad_data")
        )

    /**
     * Builds the UI state in two parts, the top-players link and the coach section, then builds
     * the four position sections inline in the returned state.
     */
    override fun buildUiState(input: TeamSquadInput): SquadUiState {
        val squad = input.squad
        // Built for every squad, even an empty one. competitionId and seasonId become null when
        // matchShort, or its competition or season, is null.
        val topPlayers = TopPlayersItem(
            topPlayersTitle = translate("stats.football.team_details.view_top_players"),
            topPlayersRankingsArgs = PlayerRankingsArgsData(
                teamInfo = PlayerRankingsArgsData.TeamInfo(
                    teamId = input.soccer.teamId,
                    teamName = input.soccer.teamName,
                    teamColorId = input.soccer.teamColorId
                ),
                competitionInfo = PlayerRankingsArgsData.CompetitionInfo(
                    competitionId = input.matchShort?.competition?.id,
                    seasonId = input.matchShort?.season?.id,
                ),
                screenInfo = PlayerRankingsArgsData.ScreenInfo(
                    name = readOnceProperty("TDSQVT"),
                    type = PlayerRankingsType.TEAM
                )
            )
        )

        // Stays null when the squad has no manager. Otherwise it holds a single-item section, so
        // buildItems emits exactly one COACH row under the coach header.
        val coaches = squad
            .takeIf { it.manager != null }
            ?.let { squadNotOptional ->
                val providerState = input.providerState
                // The coach row has no shirt number and no age, and it does not navigate
                // (shouldNavigate false, playerArgs null). It always requests top spacing and a
                // bottom divider, because it is the only row in its section.
                squadNotOptional.manager?.let { coachInfo ->
                    val coach = SquadSection(
                        header = SectionHeaderUiState(
                            title = translate("stats.football.team_details.squad.coach")
                        ),
                        items = listOf(
                            SquadPlayerItem(
                                id = coachInfo.id,
                                name = coachInfo.name,
                                shirtNumberTitle = null,
                                ageTitle = null,
                                isTopSpacingNecessary = true,
                                isBottomDividerNecessary = true,
                                countryFlag = coachInfo.countryCode?.let {
                                    // A flag is built only when countryCode is non-null. Its
                                    // country name is read from the shared providerState, the same
                                    // way the player rows in buildPositionSection do it.
                                    CountryFlag(
                                        countryCode = it,
                                        countryName = providerState.countryName,
                                        useSmallMirroredFlags = true
                                    )
                                },
                                playerFlags = ItemFlags(),
                                shouldNavigate = false,
                                playerArgs = null
                            )
                        )
                    )
                    coach
                }
            }

        // A position section is null when its player list is empty, and buildItems then leaves out
        // that section's spacer, header and rows entirely.
        return SquadUiState(
            topPlayers = topPlayers,
            coaches = coaches,
            attackers = buildPositionSection(
                providerState = input.providerState,
                squadPlayers = squad.attackers,
                titleTranslation = "stats.football.team_details.squad_attack",
                soccer = input.soccer
            ),
            midfielders = buildPositionSection(
                providerState = input.providerState,
                squadPlayers = squad.midfielders,
                titleTranslation = "stats.football.team_details.squad_midfielders",
                soccer = input.soccer
            ),
            defenders = buildPositionSection(
                providerState = input.providerState,
                squadPlayers = squad.defenders,
                titleTranslation = "stats.football.team_details.squad_defence",
                soccer = input.soccer
            ),
            goalkeepers = buildPositionSection(
                providerState = input.providerState,
                squadPlayers = squad.goalkeepers,
                titleTranslation = "stats.football.team_details.squad_goalkeepers",
                soccer = input.soccer
            )
        )
    }

    override fun buildItems(uiStateWrapper: SquadUiState) =
        when {
            // topPlayers is left out of this check, so a squad with no manager and four empty
            // position lists yields emptyList, even though a top-players item was built.
            uiStateWrapper.coaches != null || uiStateWrapper.attackers != null || uiStateWrapper.midfielders != null || uiStateWrapper.defenders != null || uiStateWrapper.goalkeepers != null ->
                buildList {
                    // Every item gets a fixed tag. Section tags are constant strings, and row tags
                    // are derived from the item id.
                    this += spacer(SPACE_12, "top_spacing")
                    // This is a null-safe call on a nullable field, even though buildUiState
                    // always sets it.
                    uiStateWrapper.topPlayers?.let {
                        this += withTag(adapterItem(VIEW_TOP_PLAYERS, it), "view_top_players")
                    }

                    uiStateWrapper.coaches?.let {
                        this += spacer(SPACE_24, "manager_section_top_spacing")
                        // Every section header is marked with the header flag set to true. This
                        // applies to the coach header here and to each position header below.
                        this += withHeaderFlag(withTag(adapterItem(POSITION_SECTION_HEADER, it.header), "manager_section_header"), true)
                        it.items.forEach {
                            // Coach tags use only the id, because a coach section never holds more
                            // than one row.
                            this += withTag(adapterItem(COACH, it), "coach_${it.id}")
                        }
                    }

                    uiStateWrapper.attackers?.let {
                        this += spacer(SPACE_24, "attackers_section_top_spacing")
                        this += withHeaderFlag(withTag(adapterItem(POSITION_SECTION_HEADER, it.header), "attack_section_header"), true)
                        // The row index is appended so the same player id appearing twice still
                        // gets distinct tags. For example, id 7 at positions 0 and 3 gives
                        // "attacker_7_0" and "attacker_7_3".
                        it.items.forEachIndexed { i, item ->
                            this += withTag(adapterItem(PLAYER_ROW, item), "attacker_${item.id}_${i}")
                        }
                    }

                    uiStateWrapper.midfielders?.let {
                        this += spacer(SPACE_24, "midfielders_section_top_spacing")
                        this += withHeaderFlag(withTag(adapterItem(POSITION_SECTION_HEADER, it.header), "midfielders_section_header"), true)
                        it.items.forEachIndexed { i, item ->
                            this += withTag(adapterItem(PLAYER_ROW, item), "midfielder_${item.id}_${i}")
                        }
                    }

                    uiStateWrapper.defenders?.let {
                        this += spacer(SPACE_24, "defenders_section_top_spacing")
                        this += withHeaderFlag(withTag(adapterItem(POSITION_SECTION_HEADER, it.header), "defence_section_header"), true)
                        it.items.forEachIndexed { i, item ->
                            this += withTag(adapterItem(PLAYER_ROW, item), "defender_${item.id}_${i}")
                        }
                    }

                    uiStateWrapper.goalkeepers?.let {
                        this += spacer(SPACE_24, "goalkeepers_section_top_spacing")
                        this += withHeaderFlag(withTag(adapterItem(POSITION_SECTION_HEADER, it.header), "goalkeepers_section_header"), true)
                        it.items.forEachIndexed { i, item ->
                            this += withTag(adapterItem(PLAYER_ROW, item), "goalkeeper_${item.id}_${i}")
                        }
                    }
                    // Two SPACE_60 spacers close the list. They need different tags, so the second
                    // one ends in "_2".
                    this += spacer(SPACE_60, "bottomSpacing")
                    this += spacer(SPACE_60, "bottomSpacing_2")
                }
            else -> emptyList()
        }


    /**
     * Returns null for an empty list. Otherwise each entry is mapped with its index in the
     * original list, and entries whose player is null are dropped only afterwards. As a result,
     * top spacing, the bottom divider and the alternating background all follow the unfiltered
     * positions. For example, with four players, index 0 gets top spacing, indices 1 and 3 get the
     * alternate background, and index 3 gets the divider.
     */
    fun buildPositionSection(
        providerState: ProviderState,
        titleTranslation: String,
        squadPlayers: List<SquadPlayer>,
        soccer: TeamDetailsSquadArgsData.Soccer
    ): SquadSection? =
        squadPlayers
            .takeIf { it.isNotEmpty() }
            ?.let { notEmpty ->
                SquadSection(
                    header = SectionHeaderUiState(
                        title = translate(key = titleTranslation)
                    ),
                    items = squadPlayers
                        .mapIndexed { index, it ->
                            val player = it.player ?: return@mapIndexed null
                            // Unlike the coach row, a player row carries a shirt number and an
                            // age. It also navigates, using PlayerDetailsArgsData that combines
                            // the player with the team fields from soccer.
                            SquadPlayerItem(
                                id = player.id,
                                name = player.name,
                                shirtNumberTitle = it.shirtNumber,
                                ageTitle = (player.birthDate?.let {
                                    // The age is computed from birthDate and passed as the
                                    // argument to the translated template. A missing birthDate
                                    // gives an empty string, while the coach row uses null.
                                    translateWithArgs(key = "stats.football.team_details.player_age", it.toAge()).toString()
                                } ?: ""),
                                isTopSpacingNecessary = index == 0,
                                isBottomDividerNecessary = index == squadPlayers.lastIndex,
                                countryFlag = player.countryCode?.let {
                                    // The country name comes from providerState, so it is the same
                                    // for every player row and does not depend on the player's own
                                    // code.
                                    CountryFlag(
                                        countryCode = it,
                                        countryName = providerState.countryName,
                                        useSmallMirroredFlags = true
                                    )
                                },
                                playerFlags = ItemFlags(useAlternateBackground = index.isOdd()),
                                shouldNavigate = true,
                                playerArgs = PlayerDetailsArgsData(
                                    playerInfo = PlayerDetailsArgsData.PlayerInfo(
                                        playerId = player.id,
                                        playerName = player.name,
                                    ),
                                    teamInfo = PlayerDetailsArgsData.TeamInfo(
                                        teamId = soccer.teamId,
                                        teamColorId = soccer.teamColorId,
                                        teamName = soccer.teamName,
                                    ),
                                    screenInfo = PlayerDetailsArgsData.ScreenInfo(
                                        name = readOnceProperty("TDSQ")
                                    )
                                )
                            )
                        }.filterNotNull()
                )
            }
}
