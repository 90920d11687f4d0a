/*
 * Builds the head-to-head tournament standings section for a match and turns it into a flat list
 * of adapter items. map picks one standings group that holds both match teams. Live groups are
 * tried first, then regular groups for the selected home, away or all filter. From that group it
 * builds the table info, rows, header, filter, show-more and report-problem states through the
 * injected mappers. mapToItems flattens the resulting wrapper into keyed items in display order.
 * When the standings are missing or no group holds both teams, map returns null and mapToItems
 * returns an empty list.
 */
package app.matchdetails.headtohead

import adapter.AdapterItemFactory
import app.async.containsAny
import extensions.invokeIf
import app.async.toSpannableProto
import app.headtohead.HeadToHeadTournamentUiStateWrapper
import app.input.TournamentInput
import localization.LocalizationManager
import mapper.StateFirstMapper as BaseMapper
import app.util2.NumberUtils
import app.promotions.PromotionIconMapper
import app.reportproblem.ReportProblemMapper
import app.sectionheader.SectionHeaderMapper
import section.ui.SectionHeaderMapperInputData
import app.showmore.ShowMoreMapper
import app.showmoremodel.ShowMoreInput
import app.showmoremodel.ShowMoreUiState
import table.DrawValueEmpty
import table.DrawValueText
import app.table.InfoMapper
import app.table.TableInfoArgs
import app.table.TableItemArgs
import app.table.TableItemMapper
import statsmapper.TableColumnWidthMapper
import statsmapper.TableInput
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import com.norrivia.stats.feature.competition.model.DravaNiaSource
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter.Type
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilterMapper
import com.norrivia.stats.feature.matchdetails.soccer.headtohead.adapter.ViewType
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.peldeto.proto.soccer.EventDetail
import com.peldeto.proto.soccer.StandingsGroup
import com.peldeto.proto.soccer.StandingsRow

/**
 * Keeps no state of its own beyond the injected mappers; localizationManager goes to the base
 * mapper, which provides localizedText and the localizationManager used for header labels.
 */
class HeadToHeadTournamentMapper(
    localizationManager: LocalizationManager,
    val sectionHeaderMapper: SectionHeaderMapper,
    val headerFilterMapper: HeadToHeadHeaderFilterMapper,
    val infoMapper: InfoMapper,
    val tableItemMapper: TableItemMapper,
    val promotionsMapper: PromotionIconMapper,
    val tableColumnWidthMapper: TableColumnWidthMapper,
    val showMoreMapper: ShowMoreMapper,
    val reportProblemMapper: ReportProblemMapper,
) : BaseMapper<
    HeadToHeadTournamentUiStateWrapper?,
    TournamentInput>(localizationManager) {

    /**
     * Goes straight to buildTournamentSection; a null result means the section is left out.
     */
    override fun map(p: TournamentInput): HeadToHeadTournamentUiStateWrapper? =
        buildTournamentSection(p)

    /**
     * Goes straight to buildSectionItems, which is also reachable from the companion without an
     * instance.
     */
    override fun mapToItems(p: HeadToHeadTournamentUiStateWrapper?): List<Any> =
        buildSectionItems(p)

    /**
     * Works in order: choose the group, then build the table info, then the rows, then the column
     * widths, then the wrapper. Each step reads values fixed by the step before, such as the
     * chosen group's rankings and its live flag.
     */
    fun buildTournamentSection(input: TournamentInput): HeadToHeadTournamentUiStateWrapper? {
        val standingsResponse = input.standings
        val headerState = input.headerState
        val eventDetail = input.eventDetail

        // Without a standings response there is nothing to show, so headerData stays null and the
        // method returns null below.
        val headerData: TournamentSectionData? = when (standingsResponse) {
            null -> null

            else -> {
                // Live groups are always matched on their total rows, whatever filter is selected.
                // A live section never reports home or away tables, so it never gets the home/away
                // filter header.
                val liveGroup = standingsResponse.liveStandingsGroups
                    ?.firstOrNull { liveGroup ->
                        hasBothCompetitors(
                            competitor1Id = eventDetail.team1?.id,
                            competitor2Id = eventDetail.team2?.id,
                            rows = liveGroup.rowsTotal
                        )
                    }
                    ?.let { liveGroup ->
                        TournamentSectionData(
                            id = liveGroup.id,
                            name = liveGroup.name,
                            headers = liveGroup.headersTotal,
                            rankings = liveGroup.rowsTotal,
                            isLive = true,
                            hasHomeTable = false,
                            hasAwayTable = false
                        )
                    }

                // Regular groups are used only when no live group holds both teams. They are
                // matched on the rows of the current filter, so with HOME selected a group
                // qualifies only if both teams appear in its rowsHome.
                liveGroup ?: (
                    standingsResponse.standingsGroups
                        ?.firstOrNull { group ->
                            val rows = group.getRows(headerState.filterType)
                            hasBothCompetitors(
                                competitor1Id = eventDetail.team1?.id,
                                competitor2Id = eventDetail.team2?.id,
                                rows = rows
                            )
                        }
                        ?.let { group ->
                            TournamentSectionData(
                                id = group.id,
                                name = group.name,
                                headers = when (headerState.filterType) {
                                    // The headers follow the same filter as the rows, so the
                                    // column titles line up with the values in each row.
                                    Type.ALL -> group.headersTotal
                                    Type.HOME -> group.headersHome
                                    Type.AWAY -> group.headersAway
                                },
                                rankings = group.getRows(headerState.filterType),
                                isLive = false,
                                hasHomeTable = group.rowsHome.isNotEmpty(),
                                hasAwayTable = group.rowsAway.isNotEmpty()
                            )
                        }
                    )
            }
        }

        // Stops here when no group qualified; no table, header or items are built.
        val section = headerData ?: return null

        // Small tables are shown whole; larger ones only show the rows of the two teams.
        val limitSection = section.rankings.size <= FULL_TABLE_ROWS_LIMIT

        // Localized titles for the position and team columns, passed to the info mapper as its
        // expanded labels.
        val expandedPlacement = localizedText("stats.football.competition.standings_pos")
        val expandedTeam = localizedText("stats.football.competition.standings_team")
        // Each header group becomes its own list of plain strings, keeping the grouping that the
        // row values in ranksValues follow.
        val expandedGroups = section.headers.map { headerGroup ->
            headerGroup.items.map { localizationText ->
                toSpannableProto(localizationManager, localizationText).toString()
            }
        }
        // showFilter is exactly the opposite of the condition for headerFilterUiState below. The
        // info row shows its own filter only when the separate home/away filter header is missing,
        // that is for live groups or groups with neither home nor away rows.
        val tableInfoArgs = TableInfoArgs(
            sectionTitle = SECTION_ID,
            expandedPlacement = expandedPlacement,
            expandedTeam = expandedTeam,
            expandedGroups = expandedGroups,
            dataLimit = headerState.dataLimit,
            showPill = section.isLive,
            showFilter = section.isLive || !(section.hasHomeTable || section.hasAwayTable)
        )
        val tableInfo = infoMapper.toUiModel(input = tableInfoArgs)

        val team1Id = eventDetail.team1?.id.orEmpty()
        val team2Id = eventDetail.team2?.id.orEmpty()

        // limitSection is true for small tables. With 4 rows, all 4 are kept. With 20 rows, only
        // the rows whose competitorId passes containsAny for either team id are kept, usually the
        // two teams.
        val filteredRankings: List<StandingsRow> = when (limitSection) {
            true -> section.rankings
            false -> section.rankings.filter { data ->
                data.competitorId.containsAny(team1Id, team2Id)
            }
        }

        // Promotion colours apply only to the overall, non-live table. The home, away and live
        // views get no promotion card.
        val isAllRows = headerState.filterType == Type.ALL
        val isMatchInProgress = section.isLive
        val enabledLineup = isAllRows && !isMatchInProgress

        // When the condition fails, promotionCard is null, so promotionColor below is null for
        // every row.
        val promotionCard = invokeIf(
            conditionIf = enabledLineup,
            ifBlock = {
                promotionsMapper.toUiModel(input = section)
            }
        )

        // Each kept ranking becomes one table item, built in the same order as filteredRankings.
        val infoRows = buildList {
            filteredRankings.forEachIndexed { index, row ->
                val teamId = row.competitorId
                val rankingPosition = row.rank.toString()
                // The colour comes from the promotion card's mapping of the row's current outcome,
                // or is null when there is no card.
                val promotionColor = promotionCard?.outcomeColor?.invoke(row.currentOutcome)
                val competitorName = row.competitorName

                // Each value becomes text when drawValue has non-blank content. Otherwise it
                // becomes an empty draw value that carries displayValue, or an empty string when
                // displayValue is null.
                val ranksValues = row.data.map { dataGroup ->
                    dataGroup.values.map { dataGroupValue ->
                        val drawValue = dataGroupValue.drawValue
                        if (!drawValue.isNullOrBlank()) {
                            DrawValueText(drawValue)
                        } else {
                            DrawValueEmpty(dataGroupValue.displayValue.orEmpty())
                        }
                    }
                }

                // The rank change is shown as the form only for live groups; otherwise form is
                // null.
                val currentForm = invokeIf(
                    conditionIf = isMatchInProgress,
                    ifBlock = {
                        row.rankChange
                    }
                )

                // Only full tables outside preview mark a last row. For a 4-row table, only index
                // 3 is last. Filtered tables and previews end with the show-more or report item
                // instead.
                val isLastElement = !input.isPreview && limitSection && index == filteredRankings.lastIndex
                val cid = row.competitorId
                val cn = row.competitorName
                val cs = eventDetail.category?.sportId
                val eid = eventDetail.id
                val ct = eventDetail.competition?.id
                val cnm = eventDetail.competition?.name
                // Arguments for opening this row's team details, tied to the current match and its
                // competition.
                val teamScreenData = TeamDetailsArgsData(
                    team = TeamDetailsArgsData.TeamInfo(cid, cn, cs),
                    match = TeamDetailsArgsData.MatchInfo(eid),
                    competition = TeamDetailsArgsData.CompetitionInfo(ct, cnm)
                )

                // Alternating backgrounds and the highlight for the two teams apply only to full
                // tables. In a filtered table every row already belongs to one of the two teams.
                val tableItemArgs = TableItemArgs(
                    id = teamId,
                    ranking = rankingPosition,
                    promotionColor = promotionColor,
                    competitorName = competitorName,
                    groupInfoValues = ranksValues,
                    showValuesLimit = headerState.dataLimit,
                    form = currentForm,
                    showAboveColor = limitSection && NumberUtils.isAlternateRow(index),
                    showCustomBackground = limitSection && row.competitorId.containsAny(team1Id, team2Id),
                    isLastItem = isLastElement,
                    teamDetailsArgs = teamScreenData
                )
                // The row UI model is built by tableItemMapper and added to infoRows in order.
                add(
                    element = this@HeadToHeadTournamentMapper.tableItemMapper.toUiModel(input = tableItemArgs)
                )
            }
        }

        // Column widths are worked out over the info row and all rows together, so the header and
        // values share the same widths.
        val tableState = tableColumnWidthMapper.toUiModel(input = TableInput(info = tableInfo, items = infoRows))

        // The filter header appears only for non-live groups that have a home or away table,
        // matching the negated showFilter above.
        return HeadToHeadTournamentUiStateWrapper(
            headerUiState = sectionHeaderMapper.toUiModel(
                input = SectionHeaderMapperInputData(
                    title = section.name,
                    countryCode = eventDetail.category?.countryCode,
                    showLiveBadge = section.isLive,
                    competitionData = buildCompetitionArgs(matchDetail = eventDetail),
                    eventId = input.matchId
                )
            ),
            headerFilterUiState = invokeIf(
                conditionIf = !section.isLive && (section.hasHomeTable || section.hasAwayTable),
                ifBlock = {
                    headerFilterMapper.toUiModel(
                        input = HeadToHeadHeaderFilterMapper.Input(
                            type = headerState.filterType,
                            sectionId = section.id,
                            hasAwayTable = section.hasAwayTable,
                            hasHomeTable = section.hasHomeTable
                        )
                    )
                }
            ),
            infoUiState = tableState.info,
            itemViewModels = tableState.items,
            showAllUiState = when (limitSection) {
                // A full table needs no show-more link.
                true -> null
                // Filtered tables get a show-more link to the full competition table. It is
                // clickable only outside preview mode.
                false -> eventDetail.let { leagueDetails ->
                    showMoreMapper.toUiModel(
                        input = ShowMoreInput(
                            sectionId = SECTION_ID,
                            titleKey = "label_match_h2h_see_more",
                            competitionData = buildCompetitionArgs(matchDetail = leagueDetails)
                        )
                    )
                }
            }?.let { showAll -> ShowMoreUiState.withClickable(showAll, !input.isPreview) },
            reportProblemUiState = invokeIf(
                conditionIf = input.isPreview,
                ifBlock = {
                    this@HeadToHeadTournamentMapper.reportProblemMapper.toUiModel(input = input)
                }
            )
        )
    }

    /**
     * Helpers here use no instance state, so buildSectionItems and the others can be called
     * without a mapper.
     */
    companion object {
        /**
         * Used both as the table info section title and as the show-more section id.
         */
        private const val SECTION_ID = "head_to_head_tournament_section"
        /**
         * Tables with at most this many rows are shown whole; larger ones are cut down to the
         * match teams.
         */
        private const val FULL_TABLE_ROWS_LIMIT = 5

        /**
         * Returns true only when each id equals some row's competitorId. If both ids are the same,
         * a single matching row is enough.
         */
        fun hasBothCompetitors(competitor1Id: String?, competitor2Id: String?, rows: List<StandingsRow>): Boolean {
            return rows.find { row ->
                row.competitorId == competitor1Id
            } != null && rows.find { row ->
                row.competitorId == competitor2Id
            } != null
        }

        /**
         * Builds navigation arguments for the competition table screen. It carries the
         * competition, season, sport and both team ids, and marks the head-to-head table as the
         * source. A missing competition id becomes an empty string.
         */
        fun buildCompetitionArgs(matchDetail: EventDetail): DravaNiaArgsData {
            return DravaNiaArgsData(
                competition = StatsCompetitionInfo(
                    id = matchDetail.competition?.id.orEmpty(),
                    name = matchDetail.competition?.name,
                    seasonId = matchDetail.season?.id,
                    sportId = matchDetail.category?.sportId
                ),
                teams = DravaNiaArgsData.TeamInfo(
                    teamIds = arrayListOf(
                        matchDetail.team1?.id,
                        matchDetail.team2?.id
                    )
                ),
                screen = DravaNiaArgsData.ScreenInfo(
                    pageType = DravaNiaPageType.TABLE,
                    source = DravaNiaSource.MATCH_DETAILS_H2H_TABLE
                )
            )
        }

        /**
         * Maps the filter type to the matching row list. The header choice in
         * buildTournamentSection follows the same mapping.
         */
        fun StandingsGroup.getRows(filterType: Type): List<StandingsRow> {
            return when (filterType) {
                Type.ALL -> rowsTotal
                Type.HOME -> rowsHome
                Type.AWAY -> rowsAway
            }
        }

        /**
         * Order here is display order: spacer, header, optional filter, table info, rows, optional
         * show-more, optional report-problem. A null state gives no items at all.
         */
        fun buildSectionItems(p: HeadToHeadTournamentUiStateWrapper?): List<Any> {
            return when (p) {
                null -> emptyList()
                else -> buildList {
                    // A fixed 16-unit spacer separates this section from the one above it.
                    add(
                        element = AdapterItemFactory.createCommonItem(
                            CommonAdapterItemType.SPACE_16,
                            null,
                            "tournament_space_above",
                        )
                    )
                    add(
                        element = AdapterItemFactory.createItem(
                            viewType = ViewType.SECTION_HEADER,
                            item = p.headerUiState,
                            key = "tournament_section_header"
                        )
                    )
                    // Present only when buildTournamentSection created a filter header.
                    p.headerFilterUiState?.let { outcome ->
                        add(
                            element = AdapterItemFactory.createItem(
                                viewType = ViewType.SECTION_HEADER_FILTER,
                                item = outcome,
                                key = "tournament_section_table_filter"
                            )
                        )
                    }
                    add(
                        element = AdapterItemFactory.createItem(
                            viewType = ViewType.TABLE_INFO,
                            item = p.infoUiState,
                            key = "tournament_section_table_info"
                        )
                    )
                    // Each row's key combines a fixed prefix with its id, so rows from one table
                    // stay distinguishable in the adapter.
                    p.itemViewModels.forEach { item ->
                        add(
                            element = AdapterItemFactory.createItem(
                                viewType = ViewType.TABLE_ITEM,
                                item = item,
                                key = "tournament_item_" + item.id
                            )
                        )
                    }
                    // Present only for filtered tables.
                    p.showAllUiState?.let { item ->
                        add(
                            element = AdapterItemFactory.createItem(
                                viewType = ViewType.SECTION_SHOW_MORE,
                                item = item,
                                key = "tournament_section_show_all"
                            )
                        )
                    }
                    // Present only in preview mode; its key comes from the report state itself.
                    p.reportProblemUiState?.let { item ->
                        add(
                            element = AdapterItemFactory.createItem(
                                viewType = ViewType.REPORT_PROBLEM,
                                item = item,
                                key = item.reportKey()
                            )
                        )
                    }
                }
            }
        }
    }
}
