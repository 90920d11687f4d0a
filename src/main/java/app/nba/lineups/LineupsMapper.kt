/*
 * Turns a lineups input into a section holding a team header, an optional all/on-court filter and
 * a player stats table, then flattens that section into keyed adapter items. mapToSection groups
 * the stat headers into column groups and builds the info row from them. It then filters, sorts
 * and maps the players into rows, which tableItemMapper and tableColumnWidthMapper turn into sized
 * table items. The header and each player row get navigation args from input.team and get none
 * when team is null. toAdapterItems reads only what mapToSection stored in the section.
 */
package app.nba.lineups

import adapter.createItem
import adapter.item
import adapter.withKey
import basemapper.BaseMapper
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.LineupPlayer
import com.ixvavan.NotPlayingReasonType
import com.ixvavan.PlayerStatsType
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.common.jersey.JerseyViewMapper
import com.norrivia.stats.feature.matchdetails.nba.lineups.adapter.viewtype.ValreToViewType
import com.norrivia.stats.feature.matchdetails.nba.lineups.model.LineupsInput
import com.norrivia.stats.feature.matchdetails.nba.lineups.model.ValreToAllOnCourtFilter
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.playerdetails.page.PlayerDetailsPageType
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.norrivia.stats.feature.teamdetails.page.TeamDetailsPageType
import extensions.containsAny
import extensions.createNullableProperty
import extensions.invokeIf
import extensions.toDomain
import lineupsection.LineupsSection
import localization.LocalizationManager
import numberformat.formatDecimal
import numberformat.isEven
import resources.ResourceProvider
import section.ui.SectionHeaderMapperInputData
import section.ui.SectionHeaderUiState
import flag.RemoteFlagItemMapper
import table.DrawValueEmpty
import table.InfoMapper
import table.StandingsRowInput
import table.TableInfoArgs
import table.TableItemMapper
import statsmapper.TableColumnWidthMapper
import statsmapper.TableInput

class LineupsMapper(
    localizationManager: LocalizationManager,
    val resProvider: ResourceProvider,
    val sectionHeaderMapper: RemoteFlagItemMapper,
    val allOnCourtFilterMapper: AllOnCourtFilterMapper,
    val tableInfoMapper: InfoMapper,
    val tableItemMapper: TableItemMapper,
    val tableColumnWidthMapper: TableColumnWidthMapper,
    val jerseyViewMapper: JerseyViewMapper
) : BaseMapper<LineupsInput, LineupsSection>(localizationManager) {

    /**
     * This stat ranks the players when isSortOrderEnabled is false.
     */
    val statsType = PlayerStatsType.PLAYERSTATSTYPE_NBA_POINTS

    override fun mapToSection(input: LineupsInput): LineupsSection {
        // Headers that share a groupNumber form one column group, and groupBy keeps first-seen
        // order: groups 1, 2, 1 give [[h1, h3], [h2]]. Both infoValues and each row's values are
        // built from this list, so the headers and cells line up.
        val statTypeMap = input.statHeaders
            .groupBy { it.groupNumber }
            .values
            .toList()
        val infoTitle = createLabel("label_player")
        val infoValues = statTypeMap.map { list ->
            list.map { header ->
                localizationManager.toDomain(header.statName).toString()
            }
        }
        val infoArgs = TableInfoArgs(
            id = input.id,
            title = null,
            infoTitle = infoTitle,
            infoValues = infoValues,
            sportId = input.sportId,
            showRank = false,
            showTopBorder = true
        )
        val tableInfo = tableInfoMapper.map(infoArgs)
        val platformId = input.match.platformId
        // ON_COURT keeps only active players; any other selection, including null, keeps all of
        // them.
        val playerItems = input.players.let {
            if (input.selectedType == ValreToAllOnCourtFilter.Type.ON_COURT) {
                it.filter { player -> player.active }
            } else {
                it
            }
        }.let {
            val isForInPlay = input.isSortOrderEnabled
            // With the flag set, active players come first, and the stable sort keeps input order
            // within each half. Without it, players sort by points with a missing stat counting as
            // 0.0, so 12.0, none, 30.0 become 30.0, 12.0, none.
            if (isForInPlay) {
                it.sortedWith(compareByDescending<LineupPlayer> { player -> player.active })
            } else {
                // Players with the most points first
                it.sortedWith(compareByDescending<LineupPlayer> { player ->
                    player.playerStats.find { stat -> stat.type == statsType }?.value ?: 0.0
                })
            }
        }.let { players ->
            val isPlayGame = input.isSortOrderEnabled
            // The index follows the sorted and filtered order, so the stripe and last-row flags
            // match the order on screen.
            players.mapIndexed { i, player ->
                val id = player.playerId.toString()
                // The rank column uses the localized position name, then the shirt number, then an
                // empty string.
                val rank = player.positionName
                    ?.let { localizationManager.toDomain(it).toString() }
                    ?: player.shirtNumber?.toString()
                    ?: ""
                // Colour attributes highlighting active players
                val backgroundColor = when {
                    // Active with the sort flag is checked first, so that case gets its own
                    // colour; inactive players get no colour (null).
                    player.active && isPlayGame ->
                        resProvider.getColor(2130970851)
                    player.active ->
                        resProvider.getColor(2130970850)
                    else -> null
                }
                val name = localizationManager.toDomain(player.name).toString()
                // There is one cell per header in each group. A preset stringValue wins; otherwise
                // the numeric value goes through formatDecimal(2). A player who lacks the stat
                // shows "0".
                val values = statTypeMap.map { list ->
                    list.map { header ->
                        val stat = player.playerStats.find { it.type == header.type }
                        val value = stat?.stringValue
                            ?: stat?.let { it.value.formatDecimal(2) }
                            ?: "0"
                        DrawValueEmpty(drawValue = value)
                    }
                }
                val isOdd = i.isEven()
                // Only the final row is marked last; an empty list has lastIndex -1, so no row
                // matches.
                val isLast = i == players.lastIndex
                // A null reason or type yields null, and `== true` turns that into false, so a row
                // is locked only for one of these four injury reasons.
                val isInjured = player.notPlayingReason?.type?.let {
                    it.containsAny(
                        NotPlayingReasonType.NOTPLAYINGREASONTYPE_DNP_INJURY,
                        NotPlayingReasonType.NOTPLAYINGREASONTYPE_DND_INJURY,
                        NotPlayingReasonType.NOTPLAYINGREASONTYPE_INACTIVE_INJURY,
                        NotPlayingReasonType.NOTPLAYINGREASONTYPE_NWT_INJURY
                    )
                } == true

                // With no team, rows carry no popup action, so tapping a player has no details
                // target.
                val detailsData = input.team?.let { team ->
                    PlayerDetailsArgsData(
                        player = PlayerDetailsArgsData.PlayerInfo(
                            id = T_2.h3(player.playerId),
                            name = localizationManager.toDomain(player.name).toString(),
                            number = player.shirtNumber?.toString()
                        ),
                        team = PlayerDetailsArgsData.TeamInfo(
                            id = T_2.l3(team.id),
                            name = team.name,
                            sportId = team.sportId,
                            jersey = jerseyViewMapper.createState(
                                sportId = team.sportId,
                                number = player.shirtNumber?.toString()
                            )
                        ),
                        match = PlayerDetailsArgsData.MatchInfo(matchId = platformId),
                        screen = PlayerDetailsArgsData.ScreenInfo(
                            pageType = PlayerDetailsPageType.MATCH,
                            analyticsData = "MDLNLP".createNullableProperty()
                        ),
                        features = player.features
                    )
                }

                StandingsRowInput(
                    id = id,
                    rank = rank,
                    rankBackgroundColor = backgroundColor,
                    showTopBorder = true,
                    name = name,
                    values = values,
                    sportId = input.sportId,
                    isAscending = null,
                    isOdd = isOdd,
                    isSelected = false,
                    isLast = isLast,
                    isLocked = isInjured,
                    popupAction = detailsData
                )
            }
        }.map(tableItemMapper::map)
        // Column widths are worked out from the info row and all rows together, so one wide value
        // widens that whole column.
        val tableResult = tableColumnWidthMapper.map(TableInput(tableInfo, playerItems))
        val team = input.team
        // Team navigation args exist only with a team; the competition id and name stay null when
        // the match has no competition.
        val teamPage = team?.let {
            TeamDetailsArgsData(
                team = TeamDetailsArgsData.TeamInfo(
                    id = T_2.l3(it.id),
                    name = it.name,
                    sportId = it.sportId
                ),
                match = TeamDetailsArgsData.MatchInfo(matchId = T_2.f3(input.match.id)),
                competition = TeamDetailsArgsData.CompetitionInfo(
                    id = input.match.competition?.let { comp -> T_2.d3(comp.id) },
                    name = input.match.competition?.name
                ),
                pager = TeamDetailsArgsData.PagerInfo(pageType = TeamDetailsPageType.SQUAD),
                analyticsData = "MDLN".createNullableProperty()
            )
        }
        return LineupsSection(
            id = input.id,
            header = team?.let {
                SectionHeaderMapperInputData(
                    name = it.name,
                    isLocked = true,
                    mixDetailsInfo = teamPage,
                    analyticsData = input.sectionKey
                ).let(sectionHeaderMapper::toUiModel)
            } ?: SectionHeaderUiState(name = ""),
            allOnCourtFilters = AllOnCourtFilterStateFactory(this, input)
                .invokeIf(input.isSortOrderEnabled),
            tableInfo = tableResult.tableInfo,
            tableItems = tableResult.tableItems
        )
    }

    /**
     * A null section gives an empty list. Items always follow this order: spacing, header,
     * spacing, the filter if present, the info row, then the rows.
     */
    override fun toAdapterItems(section: LineupsSection?) = arrayListOf<Any>()
        .apply {
            section ?: return@apply
            // Every key starts with the section id, so items from different sections get distinct
            // keys.
            add(CommonAdapterItemType.SPACE_12.createItem(key = "${section.id}_section_header_top__spacing"))
            add(
                ValreToViewType.SECTION_HEADER.item(section.header)
                    .withKey("${section.id}_section_header")
            )
            add(
                CommonAdapterItemType.SPACE_4.createItem(key = "${section.id}_section_header_bottom_spacing")
            )
            section.allOnCourtFilters?.let {
                add(
                    ValreToViewType.ALL_ON_COURT_FILTERS.item(it)
                        .withKey("${section.id}_all_on_court_filters")
                )
            }
            add(
                ValreToViewType.TABLE_INFO.item(section.tableInfo)
                    .withKey("${section.id}_table_info")
            )
            section.tableItems.forEach {
                add(
                    ValreToViewType.TABLE_ITEM.item(it)
                        .withKey("${section.id}_item_${it.id}")
                )
            }
        }
}
