package app.teamdetails.standings

import localization.LocalizationManager
import app.competitions.tables.o
import com.norrivia.sport.R
import com.peldeto.proto.soccer.StandingsByTeam
import com.peldeto.proto.soccer.TeamCupsEliminations
import app.mapper.BaseMapper2
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.teamdetails.soccer.standings.adapter.viewtype.SoccerRalreRelViewType
import com.norrivia.stats.feature.teamdetails.soccer.standings.model.state.SoccerRalreRelListState
import com.norrivia.stats.feature.teamdetails.soccer.standings.model.viewmodel.SoccerRalreRelPullFilterUiState
import app.headerfilter.HeaderFilterViewModel
import emptystate.EmptyStateModel
import emptystate.EmptyStateUiModel
import app.teamdetails.standings.uimodel.SoccerRalreRelUiState
import app.adapter.create
import app.adapter.space
import app.adapter.withId
import teamdetails.standings.SoccerRalreRelMapperInputData
import teamdetails.standings.SoccerRalreRelPullFilterMapperInputData
import teamdetails.standings.SoccerRalreRelTableMapperInputData
import teamdetails.standings.SoccerRalreRelLorroTecInputData

class RalreRelMapper(
    localizationManager: LocalizationManager,
    val pullFiltersMapper: CupRoundPosition,
    val tableMapper: StandingsTableMapper,
    val lorroTec: CasinoViewBase,
) : BaseMapper2<SoccerRalreRelMapperInputData, SoccerRalreRelUiState>(
        localizationManager,
    ) {
    override fun mapToUiState(
        input: SoccerRalreRelMapperInputData,
    ): SoccerRalreRelUiState {
        val highlightId: SoccerRalreRelPullFilterUiState? = input.state.selectedFilter

        val pullFiltersInputData =
            SoccerRalreRelPullFilterMapperInputData(
                selectedFilter = highlightId,
                standingsResult = input.standingsResult,
                cupsResult = input.cupsResult,
            )

        val table = input.standingsResult.value() as StandingsByTeam?
        val leagueSeasons =
            if (table == null || table.standings.isEmpty()) {
                emptyList()
            } else {
                // distinctBy keeps the first occurrence of each season id.
                table.standings.mapNotNull { it.season }.distinctBy { it.id }
            }

        val eliminations = input.cupsResult.value() as TeamCupsEliminations?
        val cupSeasonsWithResults =
            if (eliminations == null || eliminations.eliminationRounds.isEmpty()) {
                emptyList()
            } else {
                eliminations.eliminationRounds.map { eliminationRound ->
                    eliminationRound.cupRounds.mapNotNull {
                        // A cup round's season comes from its first match that has a season.
                        // Rounds with no such match add nothing.
                        it.matches.firstOrNull { match -> match.season != null }?.season
                    }
                }.flatten().distinctBy { it.id }
            }

        // Duplicates are removed within each source only. A season id found in both league and cup
        // data appears twice in its label's id list.
        val allSeasons = (leagueSeasons + cupSeasonsWithResults).sortedWith(SortKeyComparator(0))

        val seasonToItsRelatedIds = allSeasons
                .groupBy {
                    // Builds the label. If both values are present and differ by more than 1, the
                    // label is start/start+1, so 2020 and 2022 give "2020/2021". Equal values give
                    // "2020". A difference of exactly 1 gives "2020/2021". If only one value is
                    // present, that value is used. If neither is present, the label is empty.
                    when {
                        it.startDate != null && it.endDate != null -> {
                            val startYear = T_2.n3(it.startDate!!).o()
                            val endYear = T_2.n3(it.endDate!!).o()
                            when {
                                endYear - startYear > 1 -> "$startYear/${startYear + 1}"
                                endYear == startYear -> "$startYear"
                                else -> "$startYear/$endYear"
                            }
                        }
                        it.startDate != null && it.endDate == null -> {
                            val startYear = T_2.n3(it.startDate!!).o()
                            "$startYear"
                        }
                        it.startDate == null && it.endDate != null -> {
                            val endYear = T_2.n3(it.endDate!!).o()
                            "$endYear"
                        }
                        else -> ""
                    }
                }.mapValues {
                    it.value.map { season ->
                        season.id
                    }
                }.toSortedMap()

        val availablePullFilters = seasonToItsRelatedIds.map { mapEntry ->
            val title = mapEntry.key.ifEmpty { "?" }
            val ids = mapEntry.value

            SoccerRalreRelPullFilterUiState(
                title = title,
                seasonIds = ids,
            )
        }

        val headerFilterViewModel =
            if (availablePullFilters.isNotEmpty()) {
                // Keeps the previous selection if it equals one of the new options. Otherwise the
                // first option, the lowest label, is selected.
                val firstPullFilterState =
                    availablePullFilters.firstOrNull {
                        it == pullFiltersInputData.selectedFilter
                    } ?: availablePullFilters.first()
                HeaderFilterViewModel(
                    filters = availablePullFilters,
                    selectedFilter = firstPullFilterState,
                )
            } else {
                null
            }

        // With no filters the id list is empty, so no table or cup passes the season filters
        // below.
        val searchedSeasonIds =
            (
                headerFilterViewModel?.selectedFilter as? SoccerRalreRelPullFilterUiState
            )?.seasonIds ?: emptyList()

        val listOfTableUiState =
            if (table != null) {
                table.standings.filter {
                    // Standings without a season are always dropped, even when a filter is
                    // selected.
                    it.season != null && searchedSeasonIds.contains(it.season?.id)
                }.mapNotNull { standings ->
                    val brackets = input.state.selectedFilters
                    val sportId = input.sportId
                    val assets = input.staticImageUrl

                    val tableMapperInputData =
                        SoccerRalreRelTableMapperInputData(
                            teamId = input.teamId,
                            sportId = sportId,
                            selectedFilters = brackets,
                            selectedGroupIndices = input.state.selectedGroupIndices,
                            standings = standings,
                            staticImageUrl = assets,
                        )

                    tableMapper.mapInput(tableMapperInputData)
                }
            } else {
                emptyList()
            }

        val listOfCupsUiState =
            if (eliminations != null) {
                val listOfEliminationRoundColumn = eliminations.eliminationRounds
                val filtered =
                    listOfEliminationRoundColumn.filter {
                        val cupRounds = it.cupRounds
                        cupRounds
                        .filter { cupRound -> cupRound.matches.any { match -> match.season != null } }
                        .any { cupRound ->
                            // we want to show columns only for seasons displayed in header filter
                            val firstMatchWithSeason = cupRound.matches.first { match -> match.season != null }
                            searchedSeasonIds.contains(firstMatchWithSeason.season?.id)
                        }
                    }

                filtered.mapNotNull { eliminationRound ->
                    val selectedCupRoundIds = input.state.expandedCupRounds
                    val assets = input.staticImageUrl
                    val sportId = input.sportId

                    val lorroTecInputData =
                        SoccerRalreRelLorroTecInputData(
                            teamId = input.teamId,
                            sportId = sportId,
                            cupRound = eliminationRound,
                            expandedCupRounds = selectedCupRoundIds,
                            staticImageUrl = assets,
                        )

                    lorroTec.map(lorroTecInputData)
                }
            } else {
                emptyList()
            }

        return SoccerRalreRelUiState(headerFilterViewModel, listOfTableUiState, listOfCupsUiState)
    }

    override fun mapToEmptyState(data: SoccerRalreRelMapperInputData): EmptyStateUiModel =
        EmptyStateModel(
            iconRes = R.drawable.stats_ic_sport_whistle,
            title =
            localize(
                "stats.football.team_details.no_competition_data",
            ),
        )

    override fun mapToAdapterItems(
        uiStateWrapper: SoccerRalreRelUiState,
    ): List<SuperAdapterItem> =
        buildList {
            // When there are no tables and no cups, nothing is emitted, not even the season
            // filters.
            if (uiStateWrapper.tables.isEmpty() && uiStateWrapper.cups.isEmpty()) {
                return@buildList
            }

            uiStateWrapper.pullFilters?.let {
                add(
                    SoccerRalreRelViewType.PULL_FILTERS
                    .create(it)
                    .withId("season_pull_filters"),
                )
                add(
                    space(
                        CommonAdapterItemType.SPACE_14,
                        id = "season_pull_filters_bottom_spacing",
                    ),
                )
            }

            // Spacing ids are built from tableId, so each table needs its own tableId to keep item
            // ids unique. Extra spacing follows only the last table.
            uiStateWrapper.tables.forEachIndexed { index, table ->
                addAll(tableMapper.toAdapterItems(table))
                add(
                    space(
                        CommonAdapterItemType.SPACE_14,
                        id = "${table.tableId}_bottom_spacing",
                    ),
                )
                if (index == uiStateWrapper.tables.lastIndex) {
                    add(
                        space(
                            CommonAdapterItemType.SPACE_10,
                            id = "tables_bottom_spacing",
                        ),
                    )
                }
            }

            // The same layout as the tables, keyed by cupId, with the closing spacing after the
            // last cup.
            uiStateWrapper.cups.forEachIndexed { index, cup ->
                addAll(lorroTec.toAdapterItems(cup))
                add(
                    space(
                        CommonAdapterItemType.SPACE_14,
                        id = "${cup.cupId}_bottom_spacing",
                    ),
                )
                if (index == uiStateWrapper.cups.lastIndex) {
                    add(
                        space(
                            CommonAdapterItemType.SPACE_10,
                            id = "cups_bottom_spacing",
                        ),
                    )
                }
            }
        }
}
