package standings

import adapter.toAdapterItem
import adapter.toSpaceItem
import adapter.withFullSpan
import adapter.withId
import com.norrivia.core.compose.customviews.filters.NorriviaFiltersMode
import com.norrivia.core.compose.customviews.filters.NorriviaFiltersViewModel
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.common.soccer.model.SoccerDetailsAllHomeAwayFilter
import com.norrivia.stats.feature.common.soccer.viewholder.matchoutcome.SoccerMatchOutcomeUiState
import com.norrivia.stats.feature.dravania.soccer.table.model.SoccerDravaNiaTableRankChange
import com.norrivia.stats.feature.dravania.soccer.table.ui.viewholder.SoccerDravaNiaTableViewType
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import emptystate.EmptyStateModel
import flag.FlagMapper
import utils.isNotNullOrEmpty
import listitem.ItemFlags
import localization.LocalizationManager
import mapper.BaseMapper
import com.norrivia.stats.feature.common.soccer.viewholder.matchoutcome.SoccerMatchOutcomeUiState as MatchOutcomeUiState
import numbers.isEven
import numbers.isPositive
import promotion.PromotionIconMapper
import section.ui.SectionHeaderUiState
import app.competition.details.HeaderSelection
import app.competition.details.MatchOutcomeSelection
import app.competition.details.StandingsTableData
import app.competition.details.StatsSelection
import tablestate.CompetitionFilters
import tablestate.StandingsTableInput
import tablestate.StandingsTableItem
import tablestate.StandingsTableUiState
import tableui.CompetitionDirectionState
import tableui.CompetitionTitle
import tableui.CompetitorRow
import emptystate.EmptyStateUiModel
import app.async.CommonUtils.createNullableProperty
import extensions.invokeIf
import app.async.CommonUtils.toSpannableProto

/**
 * Produces the standings screen in two stages: mapToUiState builds one StandingsTableItem per
 * standings group, and mapToItems flattens those items into an ordered list of adapter items.
 * promotionMapper supplies the row outcomes and the legend, and flagMapper supplies the section
 * flag.
 */
class StandingsTableMapper(
    localizationManager: LocalizationManager,
    internal val promotionMapper: PromotionIconMapper,
    private val flagMapper: FlagMapper,
) : BaseMapper<StandingsTableInput, StandingsTableUiState>(localizationManager) {

    /**
     * Uses a fixed drawable resource id and a localized styled title, so every load failure shows
     * the same error state.
     */
    override fun buildLoadErrorState(): EmptyStateModel {
        return EmptyStateModel(
            resId = 2130969861,
            title = localizeStyled("stats.football.competition.cant_load_standings"),
        )
    }

    /**
     * Ignores the input and always returns the same resource id and localized title.
     */
    override fun buildEmptyState(input: StandingsTableInput): EmptyStateUiModel {
        return EmptyStateModel(
            resId = 2130969993,
            title = localizeStyled("stats.football.competition.no_standings_data"),
        )
    }

    /**
     * Runs in two passes. The first pass decides, for each group, whether to show the live table
     * or the home/away filtered table, and which rows and headers that table uses. The second pass
     * turns each decision into a StandingsTableItem. Per-table selections such as filters, header
     * index, legend and highlights are read from tableState, keyed by the table id.
     */
    override fun mapToUiState(input: StandingsTableInput): StandingsTableUiState {
        val standings = input.standings
        val standingsGroups = standings.standingsGroups
        val tableState = input.tableState
        val language = input.language
        // Produces exactly one StandingsTableData per standings group, in group order. A live
        // group belongs to a standings group when their ids are equal.
        val tableDataList = standingsGroups.map { group ->
            val liveGroup = standings.liveStandingsGroups.find { it.id == group.id }
            // The live table is shown unless the user switched it off
            if (tableState.liveSelection.getOrDefault(group.id, true) && liveGroup != null) {
                // The live branch always uses the total rows and headers, and sets hasFilters to
                // false so the home/away chips are not offered while the live table is shown.
                StandingsTableData(
                    tableId = liveGroup.id,
                    tableTitle = liveGroup.name,
                    hasLiveTable = true,
                    isLiveSelected = true,
                    hasFilters = false,
                    rowsList = liveGroup.rowsTotal,
                    headersList = liveGroup.headersTotal,
                    soccerCompetition = standings.competition,
                    category = standings.category,
                )
            } else {
                // If a group has no stored filter, it falls back to the ALL filter from
                // createDefaultFilter.
                val filterId = (tableState.filters[group.id] ?: createDefaultFilter()).id
                // hasLiveTable is recomputed here because this branch also runs when a live group
                // exists but the user switched it off, for example when liveSelection[id] is
                // false. In that case the title still offers the live toggle.
                StandingsTableData(
                    tableId = group.id,
                    tableTitle = group.name,
                    hasLiveTable = standings.liveStandingsGroups.any { it.id == group.id },
                    isLiveSelected = false,
                    hasFilters = group.headersAway.size.isPositive() && group.headersHome.size.isPositive(),
                    rowsList = when (filterId) {
                        // ALL and any unrecognised filter id both use the total rows. The headers
                        // mapping below follows the same rules, so rows and headers always come
                        // from the same split.
                        SoccerDetailsAllHomeAwayFilter.ALL.filterId -> group.rowsTotal
                        SoccerDetailsAllHomeAwayFilter.HOME.filterId -> group.rowsHome
                        SoccerDetailsAllHomeAwayFilter.AWAY.filterId -> group.rowsAway
                        else -> group.rowsTotal
                    },
                    headersList = when (filterId) {
                        SoccerDetailsAllHomeAwayFilter.ALL.filterId -> group.headersTotal
                        SoccerDetailsAllHomeAwayFilter.HOME.filterId -> group.headersHome
                        SoccerDetailsAllHomeAwayFilter.AWAY.filterId -> group.headersAway
                        else -> group.headersTotal
                    },
                    soccerCompetition = standings.competition,
                    category = standings.category,
                )
            }
        }
        // Second pass: builds the UI item for each table, reusing the tableId chosen above. For a
        // live table that is the live group's id, which equals the standings group's id.
        val tables = tableDataList.map { tableData ->
            val tableId = tableData.tableId
            // Uses the same ALL fallback as the first pass, so the selected chip matches the rows
            // picked there.
            val selectedFilter = tableState.filters[tableId] ?: createDefaultFilter()
            // The header index defaults to 0. It indexes both headersList and every row's data
            // list, so it must be in range for both. Nothing here checks the bounds.
            val headerIndex = tableState.selectedHeaderIndices[tableId] ?: 0
            // This flag is reused three times: for competitionResult, for the legend, and for the
            // last row's border.
            val isAllFilterSelected = selectedFilter.id == SoccerDetailsAllHomeAwayFilter.ALL.filterId
            // The promotion result is requested only when the ALL filter is selected or the live
            // table is shown. Home and away splits therefore get no outcome colouring.
            val competitionResult = invokeIf(
                { promotionMapper.mapCompetitionResult(tableData) },
                isAllFilterSelected || tableData.isLiveSelected,
            )
            // May be null when the user has not touched this table's legend; it is passed straight
            // to mapLegend.
            val legendSelection = tableState.legendSelection[tableId]
            StandingsTableItem(
                id = tableId,
                title = CompetitionTitle(
                    id = tableId,
                    sectionTitle = SectionHeaderUiState(
                        title = tableData.tableTitle,
                        flagUiState = tableData.category?.countryCode?.takeIf { standingsGroups.size == 1 }?.let {
                            // A flag is built only when the screen has exactly one standings group
                            // and the category has a country code. With several groups, every
                            // title goes without a flag.
                            flagMapper.map(
                                RemoteFlagMapperInputModel(
                                    countryCode = it,
                                    staticImageUrl = language,
                                )
                            )
                        }
                    ),
                    hasLiveTable = tableData.hasLiveTable,
                    isLiveSelected = tableData.isLiveSelected
                ),
                filters = CompetitionFilters(
                    id = tableId,
                    hasFilters = tableData.hasFilters,
                    filters = NorriviaFiltersViewModel(
                        filters = listOf(
                            NorriviaFiltersViewModel.Filter(
                                id = SoccerDetailsAllHomeAwayFilter.ALL.filterId,
                                name = localize("label_filter_all").toString()
                            ),
                            NorriviaFiltersViewModel.Filter(
                                id = SoccerDetailsAllHomeAwayFilter.HOME.filterId,
                                name = localize("label_filter_home").toString()
                            ),
                            NorriviaFiltersViewModel.Filter(
                                id = SoccerDetailsAllHomeAwayFilter.AWAY.filterId,
                                name = localize("label_filter_away").toString()
                            )
                        ),
                        selectedFilter = selectedFilter,
                        mode = NorriviaFiltersMode.WRAP_CONTENT
                    )
                ),
                header = CompetitionDirectionState(
                    tableId = tableId,
                    positionTitle = localize("label_competition_table_position"),
                    teamTitle = localize("label_competition_table_team"),
                    secondColumnText = tableData.headersList[headerIndex]
                        .items
                        .map {
                            // Each item of the selected header becomes a HeaderSelection that
                            // carries the current header index. Its title is resolved through
                            // toSpannableProto with the localization manager.
                            HeaderSelection(
                                selectedHeaderIndex = headerIndex,
                                title = toSpannableProto(localizationManager, it).toString(),
                            )
                        },
                    secondColumnMaxWidth = tableData.headersList.lastIndex,
                    firstColumnVisible = !tableData.hasFilters,
                ),
                competitors = tableData.rowsList.mapIndexed { index, row ->
                    val competitorId = row.competitorId
                    // The outcome id comes from applying competitionResult's outcomeValue function
                    // to the row's currentOutcome. It is null whenever competitionResult or that
                    // function is null.
                    val outcome = competitionResult?.outcomeValue?.invoke(row.currentOutcome)
                    // The position shows row.rank, not the list index. The index only drives the
                    // alternating alignment flag, which is true on rows 0, 2, 4, and so on.
                    CompetitorRow(
                        tableId = tableId,
                        competitorId = competitorId,
                        title = row.competitorName,
                        position = row.rank.toString(),
                        outcomeId = outcome,
                        stats = row.data[headerIndex]
                            .values
                            .flatMap { value ->
                                if (value.drawValue.isNullOrBlank()) {
                                    // A value with a null or blank drawValue becomes a single
                                    // plain stat. Its text falls back to an empty string when
                                    // displayValue is null.
                                    listOf(
                                        StatsSelection(
                                            selectedHeaderIndex = headerIndex,
                                            stat = value.displayValue.orEmpty(),
                                        )
                                    )
                                } else {
                                    // This branch runs only for a non-blank drawValue, so the
                                    // non-null assertion holds. The text is split on "-" into one
                                    // outcome chip per token: for example, "W-D-L" gives WIN, DRAW
                                    // and LOSE with their short localized labels. Any other token
                                    // maps to UNKNOWN.
                                    value.drawValue!!.split("-").map {
                                        MatchOutcomeSelection(
                                            selectedHeaderIndex = headerIndex,
                                            soccerMatchOutcomeUiState = MatchOutcomeUiState(
                                                id = when (it) {
                                                    "W" -> SoccerMatchOutcomeUiState.Outcome.WIN
                                                    "L" -> SoccerMatchOutcomeUiState.Outcome.LOSE
                                                    "D" -> SoccerMatchOutcomeUiState.Outcome.DRAW
                                                    else -> SoccerMatchOutcomeUiState.Outcome.UNKNOWN
                                                },
                                                label = localize(
                                                    when (it) {
                                                        "W" -> "stats_football.team_details.w_wins_short"
                                                        "L" -> "stats_football.team_details.l_loses_short"
                                                        "D" -> "stats_football.team_details.d_draws_short"
                                                        else -> ""
                                                    }
                                                ).toString()
                                            )
                                        )
                                    }
                                }
                            },
                        flags = ItemFlags(
                            isAlignmentEnabled = index.isEven(),
                            isHighlightEnabled = tableState.highlightedCompetitorIds.contains(competitorId),
                        ),
                        // The last row keeps its border only when no legend follows it
                        hasBorder = index == tableData.rowsList.lastIndex && !(isAllFilterSelected || tableData.isLiveSelected),
                        change = if (tableData.isLiveSelected) {
                            // Rank-change arrows appear only on the live table. For example, a
                            // change of 2 gives UP, -1 gives DOWN and 0 gives NONE.
                            when {
                                row.change > 0 -> SoccerDravaNiaTableRankChange.UP
                                row.change < 0 -> SoccerDravaNiaTableRankChange.DOWN
                                else -> SoccerDravaNiaTableRankChange.NONE
                            }
                        } else {
                            // Rows of non-live tables carry no rank change at all, rather than
                            // NONE.
                            null
                        },
                        detailsArgsData = TeamDetailsArgsData(
                            teamInfo = TeamDetailsArgsData.TeamInfo(
                                teamId = competitorId,
                                teamName = row.competitorName,
                                sportId = tableData.category?.sportId,
                            ),
                            competitionInfo = TeamDetailsArgsData.CompetitionInfo(
                                competitionId = tableData.soccerCompetition?.id,
                                competitionName = tableData.soccerCompetition?.name,
                            ),
                            source = createNullableProperty("CDTB")
                        ),
                    )
                },
                legend = invokeIf(
                    { promotionMapper.mapLegend(tableData.rowsList, tableId, legendSelection) },
                    isAllFilterSelected || tableData.isLiveSelected,
                ),
            )
        }
        // Tables keep the group order from the first pass.
        return StandingsTableUiState(tables = tables)
    }

    /**
     * Emits items for each table in a fixed order: top spacing and title, filter, header,
     * competitor rows, then the legend. Every id embeds the table id so items stay distinct across
     * tables.
     */
    override fun mapToItems(state: StandingsTableUiState): List<Any> {
        val tables = state.tables
        // Returns an empty list when no table has a title, filters, header or competitors. A
        // legend on its own does not count as content.
        val hasContent = tables.any { it.title != null } ||
            tables.any { it.filters != null } ||
            tables.any { it.header != null } ||
            tables.any { it.competitors.isNotNullOrEmpty() }
        // Exiting here leaves nothing for the adapter; deciding what empty state to show happens
        // outside this method.
        if (!hasContent) {
            return emptyList()
        }
        return tables.flatMap { table ->
            ArrayList<Any>().apply {
                // An 18-size full-span spacer is added only together with a title, so a table
                // without a title starts directly with its filter or header.
                table.title?.let { title ->
                    add(
                        CommonAdapterItemType.SPACE_18
                            .toSpaceItem("table_${table.id}_top_spacing")
                            .withFullSpan(true)
                    )
                    add(
                        SoccerDravaNiaTableViewType.TITLE
                            .toAdapterItem(title)
                            .withId("table_${table.id}_title")
                            .withFullSpan(true)
                    )
                }
                // Filter, header and title items span the full width. Competitor rows and the
                // legend are added without withFullSpan.
                table.filters?.let { filters ->
                    add(
                        SoccerDravaNiaTableViewType.FILTER
                            .toAdapterItem(filters)
                            .withId("table_${table.id}_filter")
                            .withFullSpan(true)
                    )
                }
                table.header?.let { header ->
                    add(
                        SoccerDravaNiaTableViewType.HEADER
                            .toAdapterItem(header)
                            .withId("table_${table.id}_header")
                            .withFullSpan(true)
                    )
                }
                // Competitor item ids combine the table id, competitor id and row index, for
                // example "table_5_competitor_12_3". This keeps ids distinct even when one
                // competitor appears twice in a table.
                table.competitors.mapIndexed { index, competitor ->
                    SoccerDravaNiaTableViewType.COMPETITOR
                        .toAdapterItem(competitor)
                        .withId(
                            buildString {
                                append("table_")
                                append(table.id)
                                append("_competitor_")
                                append(competitor.competitorId)
                                append("_")
                                append(index)
                            }
                        )
                }.let {
                    // Rows are appended after the header and before the legend, preserving the
                    // order from mapToUiState.
                    addAll(it)
                }
                // The legend is present only when invokeIf produced one in mapToUiState, that is,
                // for the ALL filter or the live table.
                table.legend?.let { legend ->
                    add(
                        SoccerDravaNiaTableViewType.LEGEND
                            .toAdapterItem(legend)
                            .withId("legend_${table.id}")
                    )
                }
            }
        }
    }

    /**
     * Builds the ALL filter with a freshly localized label on each call. It is used as the
     * fallback wherever tableState has no filter for a table.
     */
    fun createDefaultFilter() = SoccerDetailsAllHomeAwayFilter.ALL.let {
        NorriviaFiltersViewModel.Filter(id = it.filterId, name = localize("label_filter_all").toString())
    }
}
