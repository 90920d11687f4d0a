/*
 * Turns head-to-head input into the tournament table section of a match screen, and then into a
 * flat list of adapter items. The mapper picks the first table that contains both match teams,
 * takes its headers and rows from the live table or from the league table under the selected home,
 * away or all filter, and drops the form columns. It then assembles the table info, the rows, the
 * header and the optional filter and show-more states through the injected mappers. The companion
 * function expands the resulting wrapper into adapter items in a fixed order and can be called
 * without a mapper instance.
 */
package app.stats.headtohead

import com.norrivia.core.list.CommonAdapterItem as AdapterItem
import adapter.createAdapterItem
import adapter.createAdapterItemWithFlags
import app.headtohead.HeadToHeadTournamentUiStateWrapper
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.GenericText
import com.ixvavan.LeagueTable
import com.ixvavan.MatchDetail
import com.ixvavan.TableCompetitor
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import com.norrivia.stats.feature.competition.model.DravaNiaSource
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilterMapper
import com.norrivia.stats.feature.matchdetails.general.headtohead.adapter.viewtype.HeadToHeadViewType
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import h2hsections.HeadToHeadTournamentInputData as H2HInput
import localization.LocalizationManager
import mapper.BaseMapper
import numbers.isEven
import section.ui.SectionHeaderMapperInputData
import flag.RemoteFlagItemMapper
import showmore.ShowMoreMapper
import statsmapper.PromotionIconResolver
import statsmapper.TableColumnWidthMapper
import statsmapper.TableInput
import table.InfoMapper
import table.TableInfoArgs
import table.TableItemArgs
import table.TableItemMapper
import extensions.invokeIf
import util.isIn

/**
 * Each injected mapper builds one piece of the section; this class only chooses the table, filters
 * its rows and columns, and wires the pieces together.
 */
class HeadToHeadTableMapper(
    localizationManager: LocalizationManager,
    private val sectionHeaderMapper: RemoteFlagItemMapper,
    private val tableInfoMapper: InfoMapper,
    private val tableItemMapper: TableItemMapper,
    private val tableColumnWidthMapper: TableColumnWidthMapper,
    internal val headerFilterMapper: HeadToHeadHeaderFilterMapper,
    private val promotionsMapper: PromotionIconResolver,
    private val showMoreMapper: ShowMoreMapper,
) : BaseMapper<H2HInput, HeadToHeadTournamentUiStateWrapper?>(localizationManager) {

    /**
     * Returns null when no table contains both teams, so callers must handle a missing section.
     */
    override fun map(input: H2HInput): HeadToHeadTournamentUiStateWrapper? = buildSection(
        input = input
    )

    /**
     * Delegates to the companion, so a null wrapper yields an empty list.
     */
    override fun toItems(data: HeadToHeadTournamentUiStateWrapper?): List<AdapterItem> = buildSectionItems(
        uiStateWrapper = data
    )

    // Splits off the form headers and returns the remaining headers together with the positions of the form ones.
    private fun splitFormHeaders(headers: List<GenericText>): Pair<List<CharSequence>, List<Int>> {
        // Each header is matched on its first argument. For headers [A, form, B], the kept list is
        // [A, B], localized, and the positions are [1], taken as indices in the original list.
        val remainingHeaders = headers.partition { it.args[0] != "table_headers_form" }
        val postfixPositions = remainingHeaders.second.map { headers.indexOf(it) }
        return remainingHeaders.first.map { header: GenericText -> localize(header.args[0]) } to postfixPositions
    }

    private fun buildSection(
        input: H2HInput,
    ): HeadToHeadTournamentUiStateWrapper? {
        val table = input.table
        val state = input.state
        val matchDetail = input.matchDetail

        // The tables are ordered by league sort order, and the first one whose competitors include
        // both match teams wins. A missing team id becomes 0, so the check is then made against
        // team id 0. Every table is expected to carry either a live or a league table, because the
        // non-null assertions throw otherwise.
        val tableData = table?.tables?.sortedBy { it.leagueTable?.sortOrder }?.firstOrNull {
            val competitors = if (it.liveTable != null) {
                it.liveTable!!.competitors
            } else {
                it.leagueTable!!.competitors
            }
            val team1Id = matchDetail.team1?.id ?: 0
            val team2Id = matchDetail.team2?.id ?: 0

            competitors.find { it.teamId == team1Id } != null &&
                competitors.find { it.teamId == team2Id } != null
        }
            ?.let {
                // The selected filter only affects league tables; live tables always use their
                // full headers and competitors.
                val tableFilter = state.selectedTableFilter
                if (it.liveTable != null) {
                    val formHeaders = splitFormHeaders(
                        headers = it.liveTable!!.headers
                    )
                    // Live tables set hasFilters to true and never offer home or away tables.
                    // Further down, hasFilters doubles as the live flag for the header and the
                    // rank value.
                    HeadToHeadTable(
                        tableName = it.name,
                        tableFormHeaders = formHeaders.first,
                        tableFormHeadersPostfixPositions = formHeaders.second,
                        competitors = it.liveTable!!.competitors,
                        hasFilters = true,
                        hasHomeTable = false,
                        hasAwayTable = false,
                    )
                } else {
                    val formHeaders = splitFormHeaders(
                        headers = it.leagueTable!!.headersForFilter(tableFilter)
                    )
                    // For the HOME or AWAY filter, the headers and competitors come from the
                    // matching split. The home and away flags record whether those splits hold any
                    // rows.
                    HeadToHeadTable(
                        tableName = it.name,
                        tableFormHeaders = formHeaders.first,
                        tableFormHeadersPostfixPositions = formHeaders.second,
                        competitors = it.leagueTable?.competitorsForFilter(tableFilter) ?: emptyList(),
                        hasFilters = false,
                        hasHomeTable = !it.leagueTable?.competitorsHome.isNullOrEmpty(),
                        hasAwayTable = !it.leagueTable?.competitorsAway.isNullOrEmpty(),
                    )
                }
            }

        return if (tableData != null) {
            // Tables with at most five competitors show every row, with striping, match-team
            // highlighting and a last-row flag. Larger tables show only the two match teams plus a
            // show-more entry. For example, a 20-team league gives two rows and a show-more entry,
            // while a 4-team group gives four striped rows.
            val hasAllStandings = tableData.competitors.size <= 5
            val infoArgs = TableInfoArgs(
                "head_to_head_tournament_section",
                localize("label_match_h2h_table_position"),
                localize("h2h_label_team"),
                tableData.tableFormHeaders,
                state.tableStyle,
                tableData.hasFilters,
                tableData.hasFilters || !tableData.hasHomeTable && !tableData.hasAwayTable
            )
            val info = tableInfoMapper.toUiModel(infoArgs)
            val team1Id = matchDetail.team1?.id ?: 0
            val team2Id = matchDetail.team2?.id ?: 0
            val competitors1 = if (hasAllStandings) {
                tableData.competitors
            } else {
                tableData.competitors.filter { it.teamId.isIn(team1Id, team2Id) }
            }
            val tableResult = invokeIf(
                { promotionsMapper.toUiModel(matchDetail, tableData) },
                state.selectedTableFilter == HeadToHeadHeaderFilter.Type.ALL && !tableData.hasFilters
            )
            val itemViewModels = competitors1.mapIndexed { index: Int, competitor: TableCompetitor ->
                val teamId = T_2.l3(competitor.teamId)
                val rowData = competitor.data.toMutableList()
                // The positions are removed from the highest down so that earlier removals do not
                // shift the later indices. For positions [2, 5], index 5 goes first and then index
                // 2. This relies on each row's data lining up with the table's header order.
                for (position in tableData.tableFormHeadersPostfixPositions.sortedDescending()) {
                    rowData.removeAt(position)
                }
                val itemArgs = TableItemArgs(
                    teamId,
                    competitor.rank,
                    tableResult?.promotionResolver?.invoke(competitor.promotion),
                    competitor.name,
                    rowData.map { it.toString() },
                    state.tableStyle,
                    invokeIf({ competitor.rank?.toIntOrNull() }, tableData.hasFilters),
                    hasAllStandings && index.isEven(),
                    hasAllStandings && competitor.teamId.isIn(
                        team1Id,
                        team2Id
                    ),
                    hasAllStandings && index == competitors1.lastIndex,
                    with(matchDetail) {
                        TeamDetailsArgsData(
                            teamInfo = TeamDetailsArgsData.TeamInfo(teamId, competitor.name, category?.sportId),
                            matchInfo = (TeamDetailsArgsData.MatchInfo(T_2.f3(id))),
                            competitionInfo = TeamDetailsArgsData.CompetitionInfo(competition?.let { T_2.d3(it.id) }, competition?.name))
                    }
                )
                tableItemMapper.toUiModel(itemArgs)
            }
            // Column widths are computed from the info header and all the rows together, so the
            // header and rows share consistent widths.
            val tableItemsData = tableColumnWidthMapper.mapColumnWidths(
                tableInput = TableInput(tableInfoUiState = info, itemViewModels = itemViewModels)
            )
            val headerData = SectionHeaderMapperInputData(
                title = tableData.tableName,
                countryCodeAnalytics = matchDetail.category?.countryCode,
                isLive = tableData.hasFilters,
                flagClickArgs = matchDetail.buildDravaNiaArgs(),
                matchDate = input.matchDate,
            )
            // The home/away filter banner appears only for league tables that have a home or away
            // split.
            val isFilterVisible =
                !tableData.hasFilters && (tableData.hasHomeTable || tableData.hasAwayTable)
            val banner = invokeIf({ headerFilterMapper.toUiModel(state, tableData) }, isFilterVisible)

            // The show-more state exists only when rows were cut down to the two match teams.
            val showMoreState = invokeIf({ showMoreMapper.toUiModel(matchDetail) }, !hasAllStandings)

            // The final constructor argument is always null here.
            HeadToHeadTournamentUiStateWrapper(
                sectionHeaderMapper.toUiModel(data = headerData),
                banner,
                tableItemsData.infoUiState,
                tableItemsData.itemViewModels,
                showMoreState,
                null
            )
        } else {
            null
        }
    }

    private fun LeagueTable.headersForFilter(filter: HeadToHeadHeaderFilter.Type) =
        when (filter) {
            HeadToHeadHeaderFilter.Type.ALL -> headers
            HeadToHeadHeaderFilter.Type.HOME -> headersHome
            HeadToHeadHeaderFilter.Type.AWAY -> headersAway
        }

    private fun LeagueTable.competitorsForFilter(filter: HeadToHeadHeaderFilter.Type) =
        when (filter) {
            HeadToHeadHeaderFilter.Type.ALL -> competitors
            HeadToHeadHeaderFilter.Type.HOME -> competitorsHome
            HeadToHeadHeaderFilter.Type.AWAY -> competitorsAway
        }

    companion object {
        /**
         * Items are emitted in a fixed order: spacer, section header, optional filter, table info,
         * one item per row, and optional show-more. Each item gets a distinct string key, and row
         * keys are suffixed with the row's id.
         */
        fun buildSectionItems(uiStateWrapper: HeadToHeadTournamentUiStateWrapper?): List<AdapterItem> = buildList {
            uiStateWrapper?.run {
                add(
                    createAdapterItemWithFlags(
                        CommonAdapterItemType.SPACE_16,
                        null,
                        "table_space_above",
                        1
                    )
                )
                add(
                    createAdapterItem(
                        HeadToHeadViewType.SECTION_HEADER,
                        headerUiState,
                        "table_section_header"
                    )
                )
                // Filter and show-more items are added only when their states are non-null, which
                // matches the conditions set in buildSection.
                headerFilterUiState?.run {
                    add(
                        createAdapterItem(
                            HeadToHeadViewType.SECTION_HEADER_FILTER,
                            this,
                            "table_section_table_filter"
                        )
                    )
                }
                add(
                    createAdapterItem(
                        HeadToHeadViewType.TABLE_INFO,
                        infoUiState,
                        "table_section_table_info"
                    )
                )
                itemViewModels.forEach {
                    add(
                        createAdapterItem(
                            HeadToHeadViewType.TABLE_ITEM,
                            it,
                            "tournament_item_" + it.id
                        )
                    )
                }
                showAllUiState?.run {
                    add(
                        createAdapterItem(
                            HeadToHeadViewType.SECTION_SHOW_MORE,
                            this,
                            "table_section_show_all"
                        )
                    )
                }
            }
        }

        /**
         * These are the click arguments for the section header's flag, opening the table page from
         * the head-to-head source.
         */
        private fun MatchDetail.buildDravaNiaArgs() = DravaNiaArgsData(
            competitionInfo = StatsCompetitionInfo(
                competitionId = competition?.let { T_2.d3(it.id) }.orEmpty(),
                competitionName = competition?.name,
                seasonId = season?.let { T_2.j3(it.id) },
                sportId = category?.sportId,
            ),
            teamInfo = DravaNiaArgsData.TeamInfo(
                listOfNotNull(
                    team1?.let { T_2.l3(it.id) },
                    team2?.let { T_2.l3(it.id) }
                )
            ),
            screenInfo = DravaNiaArgsData.ScreenInfo(
                pageType = DravaNiaPageType.TABLE,
                source = DravaNiaSource.MATCH_DETAILS_H2H_TABLE
            )
        )
    }
}
