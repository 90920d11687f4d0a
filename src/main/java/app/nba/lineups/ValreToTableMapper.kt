package app.nba.lineups

import app.text.toSpannable
import com.ixvavan.LineupPlayer
import com.ixvavan.Lineups
import com.ixvavan.NotPlayingReasonType
import com.ixvavan.PlayerStatHeader
import com.ixvavan.PlayerStatsType
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.common.jersey.JerseyViewMapper
import com.norrivia.stats.feature.matchdetails.nba.lineups.adapter.viewtype.ValreToViewType
import com.norrivia.stats.feature.matchdetails.nba.lineups.model.LineupsInput
import com.norrivia.stats.feature.matchdetails.nba.lineups.model.ValreToAllOnCourtFilter
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.playerdetails.page.PlayerDetailsPageType
import lineupsmodel.AllOnCourtFilters
import lineupsmodel.LineupsSection
import lineupsmodel.LineupsTableInfo
import lineupsmodel.LineupsTableItem
import localization.LocalizationManager
import mapper.BaseMapper3
import numbers.isEven
import section.ui.SectionHeaderUiState
import utils.toItem
import utils.withData
import utils.withId
import java.util.Locale

/**
 * Maps one team's basketball lineup ([LineupsInput]) to its table section ([LineupsSection]), as
 * the first commit's lineups table mapper (app/nba/lineups/LineupsMapper, left out) does: the
 * team's header; while the match is live its all/on-court filter, the players on court first; else
 * the top scorers first; the on-court filter keeps only the players on court. Each row: the
 * player's position (else his shirt number), name and the values of the stat columns
 * ([LineupsInput.statsHeaders], by their groups); a player out injured is locked.
 */
class ValreToTableMapper(
    localizationManager: LocalizationManager,
    val jerseyViewMapper: JerseyViewMapper,
) : BaseMapper3(localizationManager) {

    fun mapToSection(input: LineupsInput): LineupsSection {
        val headers = input.statsHeaders.groupBy { it.groupNumber }.values.flatten()
        val tableInfo = LineupsTableInfo(
            id = input.type,
            infoTitle = localizedString("label_player"),
            infoValues = headers.map { localizationManager.toSpannable(it.statName).toString() },
        )
        val players = input.players
            .let { if (input.allOnCourtFilter == ValreToAllOnCourtFilter.Type.ON_COURT) it.filter { player -> player.active } else it }
            .let {
                if (input.isLive) {
                    it.sortedWith(compareByDescending<LineupPlayer> { player -> player.active })
                } else {
                    it.sortedWith(compareByDescending<LineupPlayer> { player -> player.points() })
                }
            }
        val rows = players.mapIndexed { i, player ->
            val name = localizationManager.toSpannable(player.name).toString()
            val position = player.positionName?.let { localizationManager.toSpannable(it).toString() }
            LineupsTableItem(
                id = player.playerId,
                rank = position ?: player.shirtNumber?.toString().orEmpty(),
                name = name,
                values = headers.map { header -> player.valueOf(header) },
                isOnCourt = player.active,
                isOdd = i.isEven(),
                isLast = i == players.lastIndex,
                isLocked = player.notPlayingReason?.type in INJURIES,
                argsData = input.teamInfo?.let { team ->
                    PlayerDetailsArgsData(
                        playerInfo = PlayerDetailsArgsData.PlayerInfo(player.playerId, name, position, player.shirtNumber?.toString()),
                        teamInfo = PlayerDetailsArgsData.TeamInfo(
                            teamId = team.platformId ?: team.id.toString(),
                            teamName = team.name,
                            sportId = team.sportId,
                            jerseyUiState = jerseyViewMapper.createJerseyState(team.sportId, player.shirtNumber?.toString()),
                        ),
                        matchInfo = PlayerDetailsArgsData.MatchInfo(matchId = input.matchDetail.platformId),
                        screenInfo = PlayerDetailsArgsData.ScreenInfo(initialPage = PlayerDetailsPageType.MATCH),
                    )
                },
            )
        }
        val filters = if (input.isLive) {
            val options = listOf(ValreToAllOnCourtFilter.Type.ALL, ValreToAllOnCourtFilter.Type.ON_COURT).map { type ->
                ValreToAllOnCourtFilter(
                    type = type,
                    label = when (type) {
                        ValreToAllOnCourtFilter.Type.ALL -> localizedString("label_filter_all")
                        ValreToAllOnCourtFilter.Type.ON_COURT -> localizedString("label_filter_on_court")
                    }.uppercase(Locale.getDefault()),
                    sportId = input.teamInfo?.sportId ?: input.matchDetail.sportId,
                    matchId = input.matchDetail.id,
                    teamName = input.teamInfo?.name.orEmpty(),
                )
            }
            AllOnCourtFilters(input.type, options, options.firstOrNull { it.type == input.allOnCourtFilter } ?: options.first())
        } else {
            null
        }
        return LineupsSection(
            id = input.type,
            header = SectionHeaderUiState(title = input.teamInfo?.name.orEmpty()),
            allOnCourtFilters = filters,
            tableInfo = tableInfo,
            tableItems = rows,
        )
    }

    /** The section's items, its keys prefixed with its id; none for a null section. */
    fun toAdapterItems(section: LineupsSection?): List<Any> = buildList {
        section ?: return@buildList
        add(CommonAdapterItemType.SPACE_12.toItem("${section.id}_section_header_top__spacing"))
        add(ValreToViewType.SECTION_HEADER.withData(section.header).withId("${section.id}_section_header"))
        add(CommonAdapterItemType.SPACE_4.toItem("${section.id}_section_header_bottom_spacing"))
        section.allOnCourtFilters?.let {
            add(ValreToViewType.ALL_ON_COURT_FILTERS.withData(it).withId("${section.id}_all_on_court_filters"))
        }
        add(ValreToViewType.TABLE_INFO.withData(section.tableInfo).withId("${section.id}_table_info"))
        section.tableItems.forEach {
            add(ValreToViewType.TABLE_ITEM.withData(it).withId("${section.id}_item_${it.id}"))
        }
    }

    private fun LineupPlayer.points(): Float =
        playerStats.firstOrNull { it.type == PlayerStatsType.PLAYERSTATSTYPE_NBA_POINTS }?.value ?: 0f

    /** A stat's text: its string value, else its number with up to two decimals, else "0". */
    private fun LineupPlayer.valueOf(header: PlayerStatHeader): String {
        val stat = playerStats.firstOrNull { it.type == header.type } ?: return "0"
        stat.stringValue?.let { return it }
        val value = stat.value
        return if (value == value.toLong().toFloat()) value.toLong().toString() else String.format(Locale.US, "%.2f", value)
    }

    private companion object {
        val INJURIES = setOf(
            NotPlayingReasonType.NOTPLAYINGREASONTYPE_DNP_INJURY,
            NotPlayingReasonType.NOTPLAYINGREASONTYPE_DND_INJURY,
            NotPlayingReasonType.NOTPLAYINGREASONTYPE_INACTIVE_INJURY,
            NotPlayingReasonType.NOTPLAYINGREASONTYPE_NWT_INJURY,
        )
    }
}

/**
 * The stat columns of these lineups: the stats that their players have, each once, in the order in
 * which they first come (the general lineups message carries no header list of its own).
 */
val Lineups.playerStatsHeaders: List<PlayerStatHeader>
    get() = (team1Lineup + team2Lineup)
        .flatMap { it.playerStats }
        .distinctBy { it.type }
        .map { PlayerStatHeader(type = it.type, statName = it.statName) }
