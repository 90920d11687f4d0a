/*
 * Builds a compact standings-table UI model for the team shown on a team-details screen, then
 * flattens that model into ordered adapter list items. mapStandings first picks the one standings
 * group that contains the team: a live group if there is one, otherwise the first regular group
 * whose rows under that group's selected All/Home/Away filter include the team. It copies that
 * group's metadata into a TableMetadataInput and from it derives the table header, a short window
 * of rows around the team, optional promotion outcomes, a section header, filter chips and a
 * see-more target. toViewItems then emits the parts in a fixed order, with ids prefixed by the
 * group id, and emits nothing when the model is null or has no rows.
 */
package app.teamdetails.standings

import localization.LocalizationManager
import mapper.BaseMapper2
import showmore.model.ShowMoreInput
import showmore.ShowMoreMapper
import promotion.PromotionIconMapper
import table.DrawValueEmpty
import table.DrawValueText
import table.InfoMapper
import table.TableInfoArgs
import table.TableItemArgs
import table.TableItemMapper
import section.ui.SectionHeaderMapperInputData
import flag.RemoteFlagItemMapper
import statsmapper.TableColumnWidthMapper
import statsmapper.TableInput
import teamdetails.standings.SoccerRalreRelAllHomeAwayFiltersMapperInputData
import teamdetails.standings.SoccerRalreRelTableMapperInputData
import app.async.CommonUtils
import courtfilter.AllOnCourtFilterState
import filter.FilterOptions
import standings.model.StandingsTableUiModel
import adapter.toAdapterItem
import adapter.toSpaceItem as toSpacingItem
import adapter.withId
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import com.norrivia.stats.feature.competition.model.DravaNiaSource
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.norrivia.stats.feature.teamdetails.soccer.standings.adapter.viewtype.SoccerRalreRelViewType
import com.norrivia.stats.feature.teamdetails.soccer.standings.model.viewmodel.SoccerRalreRelAllHomeAwayFilter
import com.peldeto.proto.soccer.StandingsGroup
import com.peldeto.proto.soccer.StandingsRow

/**
 * localize and localizationManager, used in the methods below, come from BaseMapper2, because the
 * constructor parameter is only forwarded to it and is not stored here.
 */
class StandingsTableMapper(
    localizationManager: LocalizationManager,
    private val sectionHeaderMapper: RemoteFlagItemMapper,
    private val allHomeAwayFiltersMapper: AllOnCourtFilterMapper,
    private val tableInfoMapper: InfoMapper,
    private val tableItemMapper: TableItemMapper,
    private val promotionsMapper: PromotionIconMapper,
    private val tableColumnWidthMapper: TableColumnWidthMapper,
    private val showMoreMapper: ShowMoreMapper,
) : BaseMapper2<SoccerRalreRelTableMapperInputData, StandingsTableUiModel?>(localizationManager) {

    /**
     * Returns null when no group, live or regular, contains the team, and callers must handle that
     * case.
     */
    override fun mapInput(
        input: SoccerRalreRelTableMapperInputData
    ): StandingsTableUiModel? {
        return mapStandings(input = input)
    }

    private fun mapStandings(
        input: SoccerRalreRelTableMapperInputData
    ): StandingsTableUiModel? {
        val teamId = input.teamId

        // Live groups win over regular ones. They are matched only on their total rows, and the
        // metadata built from them always uses total headers, the ALL filter and group index 0,
        // whatever the user selected.
        val liveGroup = input.standings.liveStandingsGroups?.firstOrNull { group ->
            group.rowsTotal.any { it.competitorId == teamId }
        }

        val selectedGroupIndices = input.selectedGroupIndices

        val tableMetadata = liveGroup
            ?.let { group ->
                TableMetadataInput(
                    id = group.id,
                    name = group.name,
                    headers = group.headersTotal,
                    rankings = group.rowsTotal,
                    isLive = true,
                    hasHomeTable = false,
                    hasAwayTable = false,
                    selectedAllHomeAwayFilter = SoccerRalreRelAllHomeAwayFilter.Type.ALL,
                    selectedGroupIndex = 0,
                )
            }
            ?: run {
                val standingsData = input.standings
                val selectedFilters = input.selectedFilters

                // Each regular group is tested with its own stored filter, defaulting to ALL. A
                // group whose total rows hold the team is still skipped when its selected Home
                // rows do not.
                standingsData.standingsGroups
                    .firstOrNull { group ->
                        val filter = selectedFilters[group.id] ?: defaultFilterType
                        getRowsForFilter(group, filter).any { it.competitorId == teamId }
                    }
                    ?.let { group ->
                        val filter = selectedFilters[group.id] ?: defaultFilterType
                        // hasHomeTable and hasAwayTable depend on whether the group has any home
                        // or away rows at all, not on the selected filter. A missing stored group
                        // index becomes 0.
                        TableMetadataInput(
                            id = group.id,
                            name = group.name,
                            headers = when (filter) {
                                SoccerRalreRelAllHomeAwayFilter.Type.ALL -> group.headersTotal
                                SoccerRalreRelAllHomeAwayFilter.Type.HOME -> group.headersHome
                                SoccerRalreRelAllHomeAwayFilter.Type.AWAY -> group.headersAway
                            },
                            rankings = getRowsForFilter(group, filter),
                            isLive = false,
                            hasHomeTable = group.rowsHome.isNotEmpty(),
                            hasAwayTable = group.rowsAway.isNotEmpty(),
                            selectedAllHomeAwayFilter = filter,
                            selectedGroupIndex = selectedGroupIndices[group.id] ?: 0,
                        )
                    }
            }
            ?: return null

        // Destructuring is positional, so it relies on the component order of TableMetadataInput.
        // The second component, the group name, is dropped. Reordering that type's fields would
        // silently swap these values.
        val (
            groupId,
            _,
            headers,
            rankings,
            isLive,
            hasHomeTable,
            hasAwayTable,
            selectedAllHomeAwayFilter,
            selectedGroupIndex,
        ) = tableMetadata

        val standings = input.standings

        // Every header item is turned into a plain string through CommonUtils.toSpannableProto.
        // The table is points-only when it is live or when the group has neither home nor away
        // rows.
        val tableInputData = TableInfoArgs(
            tableId = groupId,
            rankingLabel = localize("stats.football.team_details.team_position_table"),
            teamsLabel = localize("stats.football.team_details.team"),
            headers = headers.map { group ->
                group.items.map { item ->
                    CommonUtils.toSpannableProto(localizationManager, item).toString()
                }
            },
            selectedGroupIndex = selectedGroupIndex,
            isLive = isLive,
            isPointsOnly = isLive || (!hasHomeTable && !hasAwayTable),
        )
        val tableInfo = tableInfoMapper.map(tableInputData)

        // Shows the team's row with its neighbours, or the first/last rows when the team is at an edge
        val filteredRankings = run {
            // Window size for large tables. With 4 rows or fewer, all rows are shown, since hiding
            // just one row gains nothing.
            val rankingRows = 3

            val teamRow = rankings.firstOrNull { it.competitorId == teamId }
            if (teamRow == null) {
                // If the team is not in the chosen rows, the result is an empty list.
                // toViewItems then emits nothing for this table.
                emptyList()
            } else {
                // Example: 4 rows gives 4 - 3 == 1, so all rows are shown. 3 or fewer rows fail 3
                // < size, so all are shown too. With 10 rows only 3 are shown.
                val hasOneMoreRowThanRankingRows = rankings.size - rankingRows == 1
                val shouldDisplayAllRankings = hasOneMoreRowThanRankingRows ||
                    (rankingRows < rankings.size).not()
                val displayedRankingsRowsCount = if (shouldDisplayAllRankings) {
                    rankings.size
                } else {
                    rankingRows
                }
                // teamRow came from firstOrNull on the same list, so indexOf gives the team's
                // position for the edge checks below.
                val teamIndex = rankings.indexOf(teamRow)

                // Worked cases with 10 rows: a team at index 0 gets rows 0 to 2, a team at index 9
                // gets rows 7 to 9, and a team at index 5 gets rows 4, 5 and 6. With 4 rows and
                // the team at index 2, the shouldDisplayAllRankings branch returns all four rows.
                when {
                    teamIndex == 0 -> {
                        rankings.take(displayedRankingsRowsCount)
                    }
                    teamIndex == rankings.lastIndex -> {
                        rankings.takeLast(displayedRankingsRowsCount)
                    }
                    shouldDisplayAllRankings -> rankings
                    else -> {
                        // Safe indexing here, because the edge cases were handled above and this
                        // branch only runs with more than 4 rows.
                        val rowAbove = rankings[teamIndex - 1]
                        val rowBelow = rankings[teamIndex + 1]
                        listOf(rowAbove, teamRow, rowBelow)
                    }
                }
            }
        }

        // Promotion outcomes apply only to the non-live ALL table. For Home, Away or live tables
        // competitionResult is null, so every row's eventOutcome is null.
        val competitionResult = CommonUtils
            .invokeIf(
                selectedAllHomeAwayFilter == defaultFilterType && !isLive,
                {
                    promotionsMapper.map(tableMetadata)
                }
            )

        val items = filteredRankings.map { ranking ->
            val competitorId = ranking.competitorId
            val position = ranking.rank.toString()
            // The result carries an optional outcomeMapper, so a row's outcome stays null when the
            // mapper is absent.
            val eventOutcome = competitionResult?.outcomeMapper?.invoke(ranking.currentOutcome)
            val teamName = ranking.competitorName
            val data = ranking.data.map { dataGroup ->
                dataGroup.values.map { dataGroupValue ->
                    val drawValue = dataGroupValue.drawValue
                    // A non-blank drawValue is drawn as text. Otherwise the cell falls back to
                    // displayValue, and to an empty string when that is null.
                    if (drawValue.isNullOrBlank().not()) {
                        DrawValueText(dataGroupValue.drawValue!!)
                    } else {
                        DrawValueEmpty(dataGroupValue.displayValue.orEmpty())
                    }
                }
            }
            // promotionId is passed only for live rows. In regular tables the promotion is
            // expressed through eventOutcome instead.
            val promotionDraws = CommonUtils
                .invokeIf(
                    isLive,
                    { ranking.promotionId }
                )

            // Marks the row of the team whose details screen this is.
            val isModalItem = ranking.competitorId == teamId
            val teamInfo = ranking.run {
                TeamDetailsArgsData.TeamInfo(
                    teamId = competitorId,
                    teamName = competitorName,
                    sportId = input.sportId,
                )
            }
            // Both fields become null when the standings carry no competition.
            val competitionInfo = TeamDetailsArgsData.CompetitionInfo(
                competitionId = standings.competition?.id,
                competitionName = standings.competition?.name,
            )
            val teamDetailsArgsData = TeamDetailsArgsData(
                teamInfo = teamInfo,
                competitionInfo = competitionInfo,
            )

            val tableItemData = TableItemArgs(
                id = competitorId,
                position = position,
                eventOutcome = eventOutcome,
                teamName = teamName,
                data = data,
                selectedIndex = selectedGroupIndex,
                promotionDraws = promotionDraws,
                isRanked = false,
                isModalItem = isModalItem,
                isParticipantRed = false,
                teamDetailsArgsData = teamDetailsArgsData,
            )

            tableItemMapper.map(tableItemData)
        }

        val inputData = TableInput(
            tableHeaderUiState = tableInfo,
            items = items,
        )
        // The width mapper returns adjusted copies of the header and rows, and the model below
        // uses those, not tableInfo and items as built above.
        val transformData = tableColumnWidthMapper.map(inputData)

        // A header is built only when a competition or season exists. The title prefers the season
        // name, then the competition name, then an empty string. The flag comes from the
        // competition's country code, which is null for a season-only header.
        val sectionHeader = if (standings.competition != null || standings.season != null) {
            val label = standings.season?.name
                ?: standings.competition?.name
                ?: ""
            val iconUrl = standings.competition?.countryCode
            val sectionHeaderInputData = SectionHeaderMapperInputData(
                sectionTitle = label,
                countryCode = iconUrl,
                staticImageUrl = input.staticImageUrl,
            )
            sectionHeaderMapper.toUiModel(sectionHeaderInputData)
        } else {
            null
        }

        // Chips appear only for regular tables that have home or away rows. ALL always comes
        // first, followed by HOME and AWAY when present. For example, a group with only home rows
        // shows ALL and HOME.
        val allHomeAwayFilters = CommonUtils.invokeIf(
            isLive.not() && (hasHomeTable || hasAwayTable),
            {
                val filters = mutableListOf(defaultFilterType).apply {
                    if (tableMetadata.hasHomeTable) add(SoccerRalreRelAllHomeAwayFilter.Type.HOME)
                    if (tableMetadata.hasAwayTable) add(SoccerRalreRelAllHomeAwayFilter.Type.AWAY)
                }
                val filtersInput = SoccerRalreRelAllHomeAwayFiltersMapperInputData(
                    tableId = tableMetadata.id,
                    filters = filters,
                    selectedFilter = tableMetadata.selectedAllHomeAwayFilter,
                )
                val filterViewModels = filters.map { type ->
                    val labelKey = when (type) {
                        SoccerRalreRelAllHomeAwayFilter.Type.ALL -> "label_filter_all"
                        SoccerRalreRelAllHomeAwayFilter.Type.HOME -> "label_filter_home"
                        SoccerRalreRelAllHomeAwayFilter.Type.AWAY -> "label_filter_away"
                    }
                    // Labels are localized through the filters mapper and uppercased.
                    SoccerRalreRelAllHomeAwayFilter(
                        type,
                        allHomeAwayFiltersMapper.localize(labelKey).toString().uppercase(),
                    )
                }
                // If the stored filter is not among the offered chips, ALL, as the first chip,
                // becomes the selection. ALL is always in the list, so the result here is never
                // null.
                val selectedFilter = filterViewModels.firstOrNull { it.type == filtersInput.selectedFilter }
                    ?: filterViewModels.firstOrNull()
                selectedFilter?.let { filter ->
                    AllOnCourtFilterState(filtersInput.tableId, FilterOptions(filterViewModels, filter), true)
                }
            }
        )

        // The see-more button is always built. Its navigation target exists only when the
        // standings have a competition, which is also why the non-null assertions below cannot
        // fail.
        val seeMore = run {
            showMoreMapper.map(
                ShowMoreInput(
                    id = groupId,
                    labelKey = "stats.football.team_details.see_more",
                    targetInputData = CommonUtils.invokeIf(
                        standings.competition != null,
                        {
                            // The season id may be null. Sport id comes from the input.
                            val competitionInfo = StatsCompetitionInfo(
                                input.standings.competition!!.id,
                                input.standings.competition!!.name,
                                input.standings.season?.id,
                                input.sportId,
                            )
                            // The current team is passed as a single-element list.
                            val teamInfo = DravaNiaArgsData.TeamInfo(listOf(input.teamId))
                            val screenInfo = DravaNiaArgsData.ScreenInfo(
                                DravaNiaPageType.TABLE,
                                source = DravaNiaSource.TEAM_DETAILS_STANDINGS_TABLE,
                            )
                            DravaNiaArgsData(
                                competitionInfo,
                                teamInfo,
                                screenInfo = screenInfo,
                            )
                        },
                    ),
                )
            )
        }

        // The model id is the group id, and toViewItems uses it to prefix every adapter item id.
        return StandingsTableUiModel(
            id = groupId,
            sectionHeader = sectionHeader,
            allHomeAwayFilters = allHomeAwayFilters,
            tableInfo = transformData.tableInfo,
            items = transformData.items,
            seeMore = seeMore,
        )
    }

    /**
     * Order of items: section header with 4-unit spacing below it, filter chips, table header, one
     * item per row, and then the see-more button. An empty row list, as when the team is missing
     * from the chosen rows, yields no items at all, header included.
     */
    override fun toViewItems(input: StandingsTableUiModel?): List<CommonAdapterItem> {
        return mutableListOf<CommonAdapterItem>()
            .apply {
                if (input != null && input.items.isNotEmpty()) {
                    val id = input.id
                    input.sectionHeader?.let { header ->
                        val sectionHeaderItem = SoccerRalreRelViewType.SECTION_HEADER
                            .toAdapterItem(header)
                            .withId("${id}_section_header")
                        add(sectionHeaderItem)

                        val bottomSpacingItem = CommonAdapterItemType.SPACE_4
                            .toSpacingItem("${id}_section_header_bottom_spacing")
                        add(bottomSpacingItem)
                    }
                    input.allHomeAwayFilters?.let { filtersViewModel ->
                        val allHomeAwayFilterItem = SoccerRalreRelViewType.ALL_HOME_AWAY_FILTERS
                            .toAdapterItem(filtersViewModel)
                            .withId("${id}_all_home_away_filters")
                        add(allHomeAwayFilterItem)
                    }
                    add(
                        SoccerRalreRelViewType.TABLE_HEADER.toAdapterItem(input.tableInfo)
                            .withId("${id}_table_header")
                    )
                    // Row ids combine the group id and the row id, so each row's item id stays
                    // distinct within a group.
                    input.items.forEach { tableRowItem ->
                        add(
                            SoccerRalreRelViewType.TABLE_ITEM.toAdapterItem(tableRowItem)
                                .withId("${id}_item_${tableRowItem.id}")
                        )
                    }
                    add(
                        SoccerRalreRelViewType.SEE_MORE_BUTTON.toAdapterItem(input.seeMore)
                            .withId("${id}_see_more_button")
                    )
                }
            }
    }

    companion object {
        /**
         * Used when no filter is stored for a group, for the first chip, and as the only filter
         * under which promotion outcomes are mapped.
         */
        private val defaultFilterType = SoccerRalreRelAllHomeAwayFilter.Type.ALL

        /**
         * Picks the total, home or away row list for a filter. The header choice in mapStandings
         * must use the same mapping so that headers and rows match.
         */
        private fun getRowsForFilter(
            group: StandingsGroup,
            filter: SoccerRalreRelAllHomeAwayFilter.Type,
        ): List<StandingsRow> {
            return when (filter) {
                SoccerRalreRelAllHomeAwayFilter.Type.ALL -> group.rowsTotal
                SoccerRalreRelAllHomeAwayFilter.Type.HOME -> group.rowsHome
                SoccerRalreRelAllHomeAwayFilter.Type.AWAY -> group.rowsAway
            }
        }
    }
}
