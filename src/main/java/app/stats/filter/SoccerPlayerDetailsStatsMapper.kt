/*
 * Turns a player's soccer season stats input into a single screen state, then into a flat, ordered
 * list of adapter items. buildUiState reads the selected competition, season and all/home/away
 * split through the companion extension properties. From those it builds the filter dropdowns, the
 * "playing for" line, the seasonal rating, the win/draw/loss counts, the feature stats and the
 * per-category stat tables. buildAdapterItems takes that state and adds each section that is
 * present in a fixed order, giving each item a stable id and separating sections with spacers.
 * buildEmptyState supplies the no-data screen.
 */
package app.stats.filter

import filters.dropdown.DropdownFilterItem
import soccerdetails.SoccerDetailsMapper
import mapper.BaseMapper
import localization.LocalizationManager
import app.offer.odds.OfferUiUtils
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.compose.customviews.filters.NorriviaFiltersViewModel
import com.norrivia.core.dialog.filters.model.argsdata.FiltersPickerArgsData
import com.norrivia.core.dialog.filters.model.enum_.FiltersPickerType
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.sport.model.Sport
import com.norrivia.stats.feature.common.soccer.model.SoccerDetailsAllHomeAwayFilter
import com.norrivia.stats.feature.playerdetails.soccer.stats.model.viewmodel.SoccerPlayerDetailsStatsCumulativeWdlStatsUiState
import com.norrivia.stats.feature.playerdetails.soccer.stats.ui.viewholder.SoccerPlayerDetailsStatsViewType
import com.norrivia.stats.feature.rankings.model.PlayerRankingsArgsData
import com.norrivia.stats.feature.rankings.model.PlayerRankingsType
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.peldeto.proto.common.Season
import com.peldeto.proto.soccer.Competition
import com.peldeto.proto.soccer.PlayerCompetition
import com.peldeto.proto.soccer.DormeRo
import com.peldeto.proto.soccer.PlayerSeasonStatsData
import com.peldeto.proto.soccer.PlayerStatsFilters
import model.PlayerRatingUiState
import stats.playerdetails.soccer.PlayerStatTableUiState
import stats.playerdetails.soccer.PlayerStatsUiState
import statsinput.SoccerPlayerDetailsStatsInput
import statsmodel.AdditionalDetailsUiModel
import statsmodel.StatCategoryUiState
import statsmodel.StatUiState
import statsmodel.StatsFiltersUiState
import statsmodel.StatsFilterUiModel
import statsmodel.CumulativeWdlStatsUiState
import statsmodel.CumulativeWdlStatUiState
import textmodel.InfoTextModel
import textmodel.ItemFlags
import app.async.CommonUtils.createNullableProperty
import textutils.toSpannableProto
import statsmapper.CollectionUtils
import adapter.AdapterItemFactory
import emptystate.EmptyStateModel
import emptystate.EmptyStateUiModel
import resources.ResourceProvider
import flag.FlagMapper

/**
 * localizationManager is handed to BaseMapper and used from there. The other three dependencies
 * serve the picker flag icons, the feature stats section and the locale of the rank text.
 */
internal class SoccerPlayerDetailsStatsMapper(
    localizationManager: LocalizationManager,
    private val soccerDetailsMapper: SoccerDetailsMapper,
    private val resProvider: ResourceProvider,
    private val flagMapper: FlagMapper
) : BaseMapper<SoccerPlayerDetailsStatsInput, PlayerStatsUiState>(localizationManager) {

    /**
     * Ignores the input and returns the same icon and localized "no data found" title for every
     * call.
     */
    override fun buildEmptyState(input: SoccerPlayerDetailsStatsInput): EmptyStateUiModel {
        return EmptyStateModel(
            icon = 2130969993,
            title = localizationManager.getString("stats.player_details.no_data_found_player")
        )
    }

    /**
     * Every section is derived from input.listState and the filtered season stats. A section whose
     * data is missing stays null, and buildAdapterItems skips null sections, so an absent part of
     * the input simply hides that part of the screen.
     */
    override fun buildUiState(input: SoccerPlayerDetailsStatsInput): PlayerStatsUiState {
        val listState = input.listState
        val filterId = listState.competitionId
        val seasonId = listState.seasonId
        val selectedFilter = listState.selectedFilter
        val seasonStats = input.seasonStats

        // Filters appear only when the list state holds both a competition id and a season id, and
        // both ids also resolve to entries in input.filters; otherwise the filter row is null and
        // omitted.
        val filters = if (filterId != null && seasonId != null) {

            // getCompetition searches all player competitions by the list state's competition id.
            // getSeason takes the first competition whose seasons contain the season id, which
            // need not be the competition just found.
            val competition = input.getCompetition
            val season = input.getSeason

            if (competition != null && season != null) {

                StatsFiltersUiState(
                    competition = DropdownFilterItem(
                        id = competition.id,
                        text = competition.name,
                        filtersPickerArgsData = input.filters?.let { filters ->
                            FiltersPickerArgsData(
                                titleText = localizationManager.getString("stats.player_details.select_competition"),
                                pickerModel = NorriviaFiltersViewModel(
                                    filters = filters.playerCompetitionsWithSeasons.map { competition ->
                                        NorriviaFiltersViewModel.Filter(
                                            id = competition.competition?.id.orEmpty(),
                                            name = competition.competition?.name.orEmpty(),
                                            filterLeadingIconViewModel = flagMapper.toViewModel(
                                                inputModel = RemoteFlagMapperInputModel(
                                                    countryCode = competition.competition?.countryCode,
                                                    source = input.flagSource
                                                )
                                            )
                                        )
                                    },
                                    selectedFilter = NorriviaFiltersViewModel.Filter(
                                        id = competition.id,
                                        name = competition.name,
                                        filterLeadingIconViewModel = flagMapper.toViewModel(
                                            inputModel = RemoteFlagMapperInputModel(
                                                countryCode = competition.countryCode,
                                                source = input.flagSource
                                            )
                                        )
                                    )
                                ),
                                filtersPickerType = FiltersPickerType.SOCCER_PLAYER_STATS_COMPETITION,
                                canSearch = true
                            )
                        }
                    ),
                    season = DropdownFilterItem(
                        id = season.id,
                        text = season.year.orEmpty(),
                        filtersPickerArgsData = input.filters?.let { filters ->
                            FiltersPickerArgsData(
                                titleText = localizationManager.getString("stats.player_details.select_season"),
                                pickerModel = NorriviaFiltersViewModel(
                                    filters = filters.playerCompetitions
                                        .firstOrNull { it.competition?.id == season.competitionId }
                                        ?.seasons
                                        ?.map { season -> NorriviaFiltersViewModel.Filter(season.id, season.name) }
                                        .orEmpty(),
                                    selectedFilter = NorriviaFiltersViewModel.Filter(season.id, season.name)
                                ),
                                filtersPickerType = FiltersPickerType.SOCCER_PLAYER_STATS_SEASON,
                                canSearch = true
                            )
                        }
                    ),
                    statsFilter = StatsFilterUiModel(
                        selectedCompetitionId = competition.id,
                        selectedSeasonId = season.id,
                        pickerModel = NorriviaFiltersViewModel(
                            filters = listOf(
                                NorriviaFiltersViewModel.Filter(
                                    id = SoccerDetailsAllHomeAwayFilter.ALL.filterId,
                                    name = translate("label_filter_all")
                                ),
                                NorriviaFiltersViewModel.Filter(
                                    id = SoccerDetailsAllHomeAwayFilter.HOME.filterId,
                                    name = translate("label_filter_home")
                                ),
                                NorriviaFiltersViewModel.Filter(
                                    id = SoccerDetailsAllHomeAwayFilter.AWAY.filterId,
                                    name = translate("label_filter_away")
                                )
                            ),
                            selectedFilter = selectedFilter ?: NorriviaFiltersViewModel.Filter(
                                id = SoccerDetailsAllHomeAwayFilter.ALL.filterId,
                                name = translate("label_filter_all"),
                            )
                        )
                    ),
                    // True only when all, home and away data each have some stats
                    showHintForSelectedFilter = seasonStats?.all != null && seasonStats.away != null && seasonStats.home != null &&
                            (seasonStats.all!!.allStats.isNotEmpty() || seasonStats.all!!.featureStats.isNotEmpty()) &&
                            (seasonStats.away!!.allStats.isNotEmpty() || seasonStats.away!!.featureStats.isNotEmpty()) &&
                            (seasonStats.home!!.allStats.isNotEmpty() || seasonStats.home!!.featureStats.isNotEmpty()),
                    isRatingVisible = listState.isRatingVisible,
                    isFilterExpanded = listState.isFilterExpanded
                )
            } else {
                null
            }
        } else {
            null
        }

        // Team names are wrapped in bold markup
        val playingFor = seasonStats?.teams?.map { team -> "**" + team.name + "**" }.orEmpty()

        // No teams in the season stats means no "playing for" line at all.
        val playsForTeamsInfo = if (playingFor.isEmpty()) {
            null
        } else {
            // The fold builds the sentence one team at a time: index 0 starts with the localized
            // "playing for" prefix, middle teams are comma-joined, and the last team is joined
            // with the localized "and". For A, B, C this gives "playing for A, B and C". For a
            // single team only the index 0 branch runs, and for two teams the middle range 1..<1
            // is empty, so B is joined with "and".
            OfferUiUtils.parseBoldMarkup(playingFor.foldIndexed("") { index, acc, s ->
                when (index) {
                    0 -> localizationManager.getString("stats.player_details.playing_for") +
                            " " + playingFor.first()
                    in 1..<playingFor.size - 1 -> "$acc, $s"
                    playingFor.size - 1 -> {
                        val and = localizationManager.getString("stats.player_details.and")
                        "$acc $and $s"
                    }

                    else -> acc
                }
            }, finder = TeamDetailsFinder(
                teamArgs = seasonStats?.teams?.map { team ->
                    TeamDetailsArgsData(
                        team = TeamDetailsArgsData.TeamInfo(team.id, team.name, team.sportId),
                        origin = createNullableProperty("PDSTPT")
                    )
                }
            ))
        }

        // seasonalRating, cumulativeWdlStats, cumulativeStats and stats all read getSeasonStats,
        // so they follow the all/home/away selection. Each is null only when input.seasonStats is
        // null.
        return PlayerStatsUiState(
            filters = filters,
            playsForTeams = playsForTeamsInfo,
            seasonalRating = input.getSeasonStats?.let {
                val competition = input.getCompetition
                // rankText is null whenever the split has no rank, which forces the fallback
                // description below.
                val rankText = it.rank?.let { rank -> T_2.R1(rank, resProvider.getLocale()) }
                // The positional description needs a numeric rating, a rank and a ranked-player
                // count. For example, rating "7.2" with rank 3 and 40 ranked players gives the
                // league position text, while rating "" or "-" is not a number and falls back to
                // the no-rated-matches text.
                val description = if (it.rating.toDoubleOrNull() == null ||
                    rankText == null || it.rankedPlayers == null
                ) {
                    localizationManager.getString("stats.player_details.no_rated_matches")
                } else {
                    localizationManager.getString(
                        "stats.player_details_seasonal_rating_position_league",
                        rankText,
                        it.rankedPlayers,
                        competition?.name
                    )
                }
                // A blank rating is shown as the uppercased localized "n/a" text instead of an
                // empty value.
                PlayerRatingUiState(
                    value = it.rating
                        .ifBlank { translate("stats.player_details.na").uppercase() },
                    title = localizationManager.getString("stats.player_details.seasonal_player_rating"),
                    descriptionInfoModel = InfoTextModel(
                        infoText = description
                    )
                )
            },

            cumulativeWdlStats = input.getSeasonStats?.run {
                // Missing played count shows as 0, while a missing win, draw or loss count shows
                // as "-".
                CumulativeWdlStatsUiState(
                    value = (matchesPlayed ?: 0).toString(),
                    title = localizationManager.getString("stats.player_details.matches_played"),
                    stats = listOf(
                        CumulativeWdlStatUiState(
                            value = matchesWins?.toString() ?: "-",
                            title = localizationManager.getString("stats_player_details.w_wins_short"),
                            wdl = SoccerPlayerDetailsStatsCumulativeWdlStatsUiState.Wdl.WIN
                        ),
                        CumulativeWdlStatUiState(
                            value = matchesDraws?.toString() ?: "-",
                            title = localizationManager.getString("stats_player_details.d_draws_short"),
                            wdl = SoccerPlayerDetailsStatsCumulativeWdlStatsUiState.Wdl.DRAW
                        ),
                        CumulativeWdlStatUiState(
                            value = matchesLosses?.toString() ?: "-",
                            title = localizationManager.getString("stats_player_details.l_loses_short"),
                            wdl = SoccerPlayerDetailsStatsCumulativeWdlStatsUiState.Wdl.LOSE
                        )
                    )
                )
            },

            cumulativeStats = input.getSeasonStats?.let { stats ->
                if (stats.featureStats.orEmpty().isNotEmpty()) {
                    // Feature stats are first ordered by CollectionUtils, then turned into a
                    // name-to-value map. If two stats share a localized name, associate keeps the
                    // later value and the earlier one is lost. An empty feature list gives null,
                    // so the section is hidden.
                    soccerDetailsMapper.toUiModels(
                        stats = CollectionUtils.orderedStats(stats.featureStats.orEmpty()).associate {
                            localizationManager.toSpannableProto(it.name)
                                .toString() to localizationManager.toSpannableProto(
                                it.value
                            ).toString()
                        }
                    )
                } else {
                    null
                }
            },

            legend = AdditionalDetailsUiModel(
                legend = localizationManager.getString("stats.player_details.legend")
                    .uppercase(),
                norriviaRatingTitle = localizationManager.getString("stats.player_details.seasonal_player_rating"),
                norriviaRatingDescription = localizationManager.getString("stats.player_details.norrivia_rating_desc"),
                expanded = listState.isRatingInfoVisible
            ),

            stats = input.getSeasonStats?.takeIf { it.allStats.isNotEmpty() }?.allStats?.mapNotNull {
                val categoryName = localizationManager.toSpannableProto(it.category).toString()
                // Expansion is remembered per localized category name; a category not in the map
                // starts collapsed.
                val expanded = listState.statCategoryExpanded[categoryName] ?: false
                if (it.statsRanks.isNotEmpty()) {
                    // The header title is the first argument of the category text, or empty if it
                    // has no arguments.
                    PlayerStatTableUiState(
                        categoryUiState = StatCategoryUiState(
                            id = categoryName,
                            title = it.category?.args?.firstOrNull().orEmpty(),
                            isExpanded = expanded
                        ),
                        statViewModels = if (expanded) {
                            // Stat rows are built only for expanded categories, so a collapsed
                            // category yields a header with an empty row list. Rows at odd indexes
                            // (1, 3, ...) get a gray background, and only the last row shows a
                            // bottom divider.
                            it.statsRanks.mapIndexed { index, value ->
                                val statViewId = value.name?.let { name ->
                                    localizationManager.toSpannableProto(name).toString()
                                }.orEmpty()
                                // The id joins category, stat name and stat type. For example,
                                // category "Attack", stat "Goals" and type "goals" give
                                // "Attack_Goals_goals", and that id is reused in the adapter
                                // stable id.
                                StatUiState(
                                    id = "${categoryName}_${statViewId}_${value.type.value}",
                                    name = statViewId,
                                    rank = value.rank?.let {
                                        // Rank text exists only when the stat has a rank. The same
                                        // condition drives the start/end line and whether the rank
                                        // opens the rankings screen.
                                        localizationManager.getString(
                                            "stats.player_details.nth_in_league",
                                            it.toInt(),
                                            input.getCompetition?.name.orEmpty()
                                        )
                                    },
                                    value = value.values.firstOrNull()
                                        ?.let { text -> localizationManager.toSpannableProto(text).toString() }
                                        .orEmpty(),
                                    secondValue = if (value.values.size == 2) {
                                        // A second value is shown only when there are exactly two
                                        // values. With three or more, only the first one is used.
                                        localizationManager.toSpannableProto(value.values[1]).toString()
                                    } else {
                                        null
                                    },
                                    startEndLineVisible = value.rank != null,
                                    dividerFlags = ItemFlags(
                                        isBackgroundGray = index % 2 != 0
                                    ),
                                    isBottomDividerVisible = index == it.statsRanks.size - 1,
                                    isRankClickable = value.rank != null,
                                    playerRankingsArgsData = PlayerRankingsArgsData(
                                        player = PlayerRankingsArgsData.PlayerInfo(oid = input.overview?.player?.id),
                                        team = PlayerRankingsArgsData.TeamInfo(
                                            sportId = getSportId(
                                                input.overview
                                            )
                                        ),
                                        competition = PlayerRankingsArgsData.CompetitionInfo(
                                            oid = input.getCompetition?.id,
                                            seasonOid = input.getSeason?.id,
                                            seasonName = input.getSeason?.name
                                        ),
                                        stat = PlayerRankingsArgsData.StatInfo(statSlug = value.type.value),
                                        screenInfo = PlayerRankingsArgsData.ScreenInfo(
                                            origin = createNullableProperty("PDST"),
                                            selectedFilterId = selectedFilter?.id
                                                ?: SoccerDetailsAllHomeAwayFilter.ALL.filterId,
                                            screenType = PlayerRankingsType.PLAYER
                                        )
                                    )
                                )
                            }
                        } else {
                            emptyList()
                        }
                    )
                } else {
                    null
                }
            }
        )
    }

    /**
     * Adds items in a fixed order: filters, teams line plus spacer, rating, win/draw/loss, feature
     * stats, legend, then stat categories and trailing spacers. Each section is added only when
     * its state is present.
     */
    override fun buildAdapterItems(uiStateWrapper: PlayerStatsUiState): MutableList<Any> {
        val items = mutableListOf<Any>()

        uiStateWrapper.filters?.let { filters ->
            items.add(
                AdapterItemFactory.withDivider(
                    AdapterItemFactory.withStableId(
                        AdapterItemFactory.createTypedItem(SoccerPlayerDetailsStatsViewType.FILTERS, filters),
                        "filters"
                    ),
                    true
                )
            )
        }

        uiStateWrapper.playsForTeams?.let { playsForTeams ->
            items.add(
                AdapterItemFactory.withStableId(
                    AdapterItemFactory.createTypedItem(
                        SoccerPlayerDetailsStatsViewType.PLAYS_FOR_TEAMS_INFO,
                        playsForTeams
                    ),
                    "playsForTeamsInfo"
                )
            )
            // This spacer is added only together with the teams line, keeping space below it.
            items.add(
                AdapterItemFactory.createSpacer(
                    CommonAdapterItemType.SPACE_10,
                    "bottomSpacing_playsForTeamsInfo"
                )
            )
        }

        uiStateWrapper.seasonalRating?.let { seasonalRating ->
            items.add(
                AdapterItemFactory.withStableId(
                    AdapterItemFactory.createTypedItem(
                        SoccerPlayerDetailsStatsViewType.SEASONAL_RATING,
                        seasonalRating
                    ),
                    "playerSeasonalRating"
                )
            )
        }

        uiStateWrapper.cumulativeWdlStats?.let { cumulativeWdlStats ->
            items.add(
                AdapterItemFactory.withStableId(
                    AdapterItemFactory.createTypedItem(
                        SoccerPlayerDetailsStatsViewType.CUMULATIVE_STATS_WDL,
                        cumulativeWdlStats
                    ),
                    "cumulativeWdlStats"
                )
            )
        }

        uiStateWrapper.cumulativeStats?.let { cumulativeStats ->
            items.add(
                AdapterItemFactory.withStableId(
                    AdapterItemFactory.createTypedItem(
                        SoccerPlayerDetailsStatsViewType.CUMULATIVE_STATS,
                        cumulativeStats
                    ),
                    "cumulativeStats"
                )
            )
        }

        // The legend is always built in buildUiState, so its visibility is tied to whether a
        // seasonal rating is shown.
        if (uiStateWrapper.seasonalRating != null) {
            items.add(
                AdapterItemFactory.withStableId(
                    AdapterItemFactory.createTypedItem(
                        SoccerPlayerDetailsStatsViewType.LEGEND,
                        uiStateWrapper.legend
                    ),
                    "legend"
                )
            )
        }

        // Each category adds a top spacer, its header, and then its rows. A collapsed category has
        // no rows, so it adds only the spacer and header.
        uiStateWrapper.stats?.let { stats ->
            stats.forEach { categoryViewModel ->
                items.add(
                    AdapterItemFactory.createSpacer(
                        CommonAdapterItemType.SPACE_12,
                        "topSpacing_stat${categoryViewModel.categoryUiState.id}"
                    )
                )
                items.add(
                    AdapterItemFactory.withStableId(
                        AdapterItemFactory.createTypedItem(
                            SoccerPlayerDetailsStatsViewType.STAT_CATEGORY,
                            categoryViewModel.categoryUiState
                        ),
                        "statCategory_${categoryViewModel.categoryUiState.id}"
                    )
                )
                categoryViewModel.statViewModels.forEach { viewModel ->
                    items.add(
                        AdapterItemFactory.withStableId(
                            AdapterItemFactory.createTypedItem(
                                SoccerPlayerDetailsStatsViewType.STAT,
                                viewModel
                            ),
                            "stat_${viewModel.id}_forCategory_${categoryViewModel.categoryUiState.id}"
                        )
                    )
                }
            }

            // Two bottom spacers with distinct stable ids follow the last category. They are added
            // only when the stats list exists.
            items.add(
                AdapterItemFactory.createSpacer(
                    CommonAdapterItemType.SPACE_60,
                    "bottomSpacing"
                )
            )

            items.add(
                AdapterItemFactory.createSpacer(
                    CommonAdapterItemType.SPACE_60,
                    "bottomSpacing_2"
                )
            )
        }

        return items
    }

    companion object {
        /**
         * Picks the all, home or away split from the selected filter id. A missing split becomes
         * an empty PlayerSeasonStatsData, so the sections render with their defaults instead of
         * disappearing. The result is null only when seasonStats itself is null.
         */
        private val SoccerPlayerDetailsStatsInput.getSeasonStats: PlayerSeasonStatsData?
            get() = seasonStats?.let {
                when (SoccerDetailsAllHomeAwayFilter.fromFilterId(listState.selectedFilter?.id)) {
                    SoccerDetailsAllHomeAwayFilter.ALL -> it.all
                    SoccerDetailsAllHomeAwayFilter.HOME -> it.home
                    SoccerDetailsAllHomeAwayFilter.AWAY -> it.away
                } ?: PlayerSeasonStatsData()
            }

        /**
         * Returns the competition whose id equals the list state's competition id, or null when
         * filters are absent or nothing matches.
         */
        private val SoccerPlayerDetailsStatsInput.getCompetition: Competition?
            get() = filters
                ?.playerCompetitions
                ?.firstOrNull { it.competition?.id == listState.competitionId }
                ?.competition

        /**
         * Looks up the season by id across all player competitions and returns the first match
         * found.
         */
        private val SoccerPlayerDetailsStatsInput.getSeason: Season?
            get() = filters
                ?.playerCompetitions
                ?.firstOrNull { listState.seasonId in it.seasons.map { s -> s.id } }
                ?.seasons
                ?.firstOrNull { it.id == listState.seasonId }

        /**
         * Takes the sport id from the first team info that has a team, but only when the overview
         * has a player. Otherwise it falls back to the soccer sport id.
         */
        private fun getSportId(overview: DormeRo?): Int {
            return overview?.takeIf { it.player != null }
                ?.teamInfos
                ?.firstOrNull { it.team != null }
                ?.team
                ?.sportId
                ?: Sport.SOCCER.betRadarSportId
        }

        /**
         * A competition qualifies for the competition picker only if it lists at least one season.
         */
        private val PlayerCompetition.playerCompetitionFilter: Boolean
            get() = seasons.isNotEmpty()

        /**
         * Keeps the original order of playerCompetitions while dropping the entries without
         * seasons.
         */
        private val PlayerStatsFilters.playerCompetitionsWithSeasons: List<PlayerCompetition>
            get() = playerCompetitions.filter { it.playerCompetitionFilter }
    }
}
