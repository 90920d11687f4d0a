/*
 * Turns a team's match squad into a display state and then into a flat list of adapter items. map
 * builds a team section header that links to the team's squad page, a localized squad title, and
 * one state per player, sorted by position, shirt number and name, each carrying navigation data
 * for the player page. toAdapterItems sits in the companion so it can work on a nullable state. It
 * lays those parts out in a fixed order with spacers, and every item id starts with the squad key.
 */
package app.nba.lineups

import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.common.jersey.JerseyViewMapper
import com.norrivia.stats.feature.matchdetails.nba.lineups.adapter.viewtype.ValreToViewType
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.playerdetails.page.PlayerDetailsPageType
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.norrivia.stats.feature.teamdetails.page.TeamDetailsPageType
import extensions.createNullableProperty
import app.text.toSpannable
import com.norrivia.stats.feature.teamdetails.general.squad.mapper.SquadPlayerMapper
import lineupsmodel.NbaSquadInput
import lineupsmodel.NbaSquadPlayerState
import lineupsmodel.NbaSquadState
import lineupsmodel.SquadHeaderState
import localization.LocalizationManager
import mapper.adapteritems.BaseMapper
import numbers.isZero
import sectionheader.SectionHeaderMapper
import section.ui.SectionHeaderMapperInputData
import section.ui.SectionHeaderUiState
import sorting.comparatorOf
import utils.toItem
import utils.withData
import utils.withId

/**
 * ValreToSectionMapper holds this class as squadMapper, and TeamSquadProvider calls its map for
 * each team's squad.
 */
class NbaSquadMapper(
    localizationManager: LocalizationManager,
    val sectionHeaderMapper: SectionHeaderMapper,
    val squadPlayerMapper: SquadPlayerMapper,
    val jerseyViewMapper: JerseyViewMapper,
) : BaseMapper<NbaSquadInput, NbaSquadState?>(localizationManager) {

    override fun map(input: NbaSquadInput) = input.mapSquadState()

    override fun toAdapterItems(input: NbaSquadState?) = input.toAdapterItems()

    private fun NbaSquadInput.mapSquadState(): NbaSquadState {
        // With a team, the header shows the team name with a star icon, and its args open team
        // details on the SQUAD page with this match and competition attached. Competition id and
        // name stay null when the match has no competition. Without a team, the header falls back
        // to a plain state whose value is an empty string.
        val sectionHeader = squad.team?.let { team ->
            sectionHeaderMapper.toUiModel(
                SectionHeaderMapperInputData(
                    value = team.name,
                    showStarIcon = true,
                    argsData = TeamDetailsArgsData(
                        teamInfo = TeamDetailsArgsData.TeamInfo(
                            teamId = T_2.l3(team.id),
                            teamName = team.name,
                            sportId = team.sportId,
                        ),
                        matchInfo = TeamDetailsArgsData.MatchInfo(
                            matchId = T_2.f3(matchDetail.id),
                        ),
                        competitionInfo = TeamDetailsArgsData.CompetitionInfo(
                            competitionId = matchDetail.competition?.let { T_2.d3(it.id) },
                            competitionName = matchDetail.competition?.name,
                        ),
                        pagerInfo = TeamDetailsArgsData.PagerInfo(
                            initialPage = TeamDetailsPageType.SQUAD,
                        ),
                        source = "MDLN".createNullableProperty(),
                    ),
                    sectionKey = sectionKey,
                )
            )
        } ?: SectionHeaderUiState(value = "")

        // The squad title comes from a localization key rather than from team data, so both teams
        // get the same title.
        val squadHeader = SquadHeaderState(
            value = localize("label_team_details_tab_squad")
        )

        // Sorting happens before mapIndexed, so the first and last flags and the later adapter
        // order both follow the sorted order, not the order received.
        val players = squad.players
            .sortedWith(
                comparatorOf(
                    SquadPlayerSortKey.POSITION_SORT_KEY,
                    SquadPlayerSortKey.SHIRT_NUMBER_SORT_KEY,
                    SquadPlayerSortKey.NAME_SORT_KEY
                )
            )
            .mapIndexed { index, player ->
                val isFirstInSection = index.isZero()
                // The sorted list has the same size as squad.players, so its lastIndex marks the
                // final row. With three players, index 2 is last, and a single player is both
                // first and last.
                val isLastInSection = index == squad.players.lastIndex
                // Navigation args exist only when the entry has a player profile; otherwise
                // argsData is null. The player id prefers platformId and falls back to profile.id
                // passed through T_2.i3. The jersey state is built only when the squad has a team,
                // and the player page opens on MATCH.
                val argsData = player.player?.let { profile ->
                    PlayerDetailsArgsData(
                        playerInfo = PlayerDetailsArgsData.PlayerInfo(
                            playerId = profile.platformId ?: T_2.i3(profile.id),
                            playerName = profile.name,
                            playerPosition = player.positionName?.let {
                                // The position name goes through this mapper's localization
                                // manager and is flattened to a plain String for the args.
                                localizationManager.toSpannable(it).toString()
                            },
                            shirtNumber = player.shirtNumber
                        ),
                        teamInfo = PlayerDetailsArgsData.TeamInfo(
                            teamId = squad.team?.platformId,
                            teamName = squad.team?.name,
                            sportId = squad.team?.sportId,
                            jerseyUiState = squad.team?.let { team ->
                                jerseyViewMapper.createJerseyState(
                                    teamSportId = team.sportId,
                                    number = player.shirtNumber,
                                )
                            }
                        ),
                        competitionInfo = PlayerDetailsArgsData.CompetitionInfo(
                            competitionId = matchDetail.competition?.let { T_2.d3(it.id) }
                        ),
                        seasonInfo = PlayerDetailsArgsData.SeasonInfo(
                            seasonId = matchDetail.season?.let { T_2.d3(it.id) }
                        ),
                        matchInfo = PlayerDetailsArgsData.MatchInfo(
                            matchId = matchDetail.platformId
                        ),
                        screenInfo = PlayerDetailsArgsData.ScreenInfo(
                            initialPage = PlayerDetailsPageType.MATCH,
                            source = "MDLNSQ".createNullableProperty()
                        ),
                    )
                }
                // With no profile, playerId and playerName become empty strings, and the empty
                // playerId makes toAdapterItems use an index-based item id instead.
                NbaSquadPlayerState(
                    playerId = player.player?.let { T_2.h3(it.id) }.orEmpty(),
                    playerName = player.player?.name.orEmpty(),
                    shirtNumber = player.shirtNumber,
                    positionName = player.positionName?.let {
                        // Here the position goes through squadPlayerMapper's localization manager
                        // rather than this mapper's, and it is again flattened to a String.
                        squadPlayerMapper.localizationManager.toSpannable(it).toString()
                    },
                    argsData = argsData,
                    isFirstInSection = isFirstInSection,
                    isLastInSection = isLastInSection,
                )
            }

        return NbaSquadState(
            key = key,
            sectionHeader = sectionHeader,
            squadHeader = squadHeader,
            players = players,
        )
    }

    companion object {
        /**
         * A null state yields an empty list. Otherwise the order is a 12 spacer, the section
         * header, a 4 spacer, the squad title, then the players. For key team_1_squad the header
         * id is team_1_squad_section_header, so the two squads never share ids.
         */
        fun NbaSquadState?.toAdapterItems(): MutableList<Any> = mutableListOf<Any>().apply {
            this@toAdapterItems?.apply {
                add(CommonAdapterItemType.SPACE_12.toItem("${key}_section_header_top__spacing"))
                add(
                    ValreToViewType.SECTION_HEADER.withData(sectionHeader).withId("${key}_section_header")
                )
                add(CommonAdapterItemType.SPACE_4.toItem("${key}_section_header_bottom_spacing"))
                add(ValreToViewType.SQUAD_HEADER.withData(squadHeader).withId("${key}_header"))
                // Each player item id joins the squad key with that player's playerId, or with
                // the player's list position when the playerId is empty.
                players.forEachIndexed { index, playerState ->
                    add(
                        ValreToViewType.SQUAD_PLAYER_ITEM.withData(playerState)
                            .withId("${key}_squad_player_${playerState.playerId.ifEmpty { "index_$index" }}")
                    )
                }
            }
        }
    }
}
