/*
 * Turns reactive stream emissions into models for a player rankings screen, with the integer mode
 * fixed at construction choosing what each emission means. Mode 0 takes a page plus an optional
 * flags URL and builds competition, season and stat dropdown filters, each with its options and
 * current selection. Any other mode unpacks a four-part combined state and passes rankings,
 * players, teams, list state, provider state and the selected filter id to the presenter's list
 * mapper. Both branches read argsData and a mapper from the presenter on every call, so these must
 * be ready before the stream emits.
 */
package app.rankings

import app.localization.text.map
import provider.ProviderState
import app.rankings.data.RankingsInput
import app.rankings.data.RankingsListInput
import app.rankings.model.RankingsPage
import app.rankings.filters.model.FiltersResult
import io.reactivex.rxjava3.functions.Function as MapFunction
import app.util2.CombinedState
import com.norrivia.core.compose.customviews.filters.NorriviaFiltersViewModel
import com.norrivia.core.dialog.filters.model.argsdata.FiltersPickerArgsData
import com.norrivia.core.dialog.filters.model.enum_.FiltersPickerType
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.stats.feature.rankings.model.PlayerRankingsType
import com.norrivia.stats.feature.rankings.soccer.players.model.state.SoccerPlayerRankingsFiltersState
import com.norrivia.stats.feature.rankings.soccer.players.model.state.SoccerPlayerRankingsListState
import com.peldeto.proto.soccer.PlayerStatType
import filters.dropdown.DropdownFilterItem
import statsmapper.combine

/**
 * Implements the RxJava function interface over Any so one instance can be handed to a map
 * operator; each instance expects the single input shape that its mode selects, and a different
 * shape fails at the casts.
 */
class PlayerRankingsMapper(
    private val viewModel: PlayerRankingsPresenter,
    private val mode: Int
) : MapFunction<Any, Any> {

    /**
     * Dispatches on mode. Only 0 builds filters; every other value, not just 1, takes the list
     * branch.
     */
    override fun apply(value: Any): Any {
        return when (mode) {
            0 -> {
                // The pair carries the page first and a possibly null flags URL second; the URL is
                // only used for competition flag icons.
                val pair = value as Pair<*, *>
                val page = pair.first as RankingsPage
                val flagsUrl = pair.second as String?
                val filtersMapper = viewModel.filtersMapper
                val input = RankingsInput(
                    page.competitions,
                    page.competitionId,
                    page.seasonId,
                    page.statType,
                    viewModel.argsData,
                    flagsUrl
                )

                // Options offered by the filters
                val competitionId = input.competitionId ?: ""
                // Missing ids become empty strings so the id comparisons below can run without
                // null checks.
                val seasonId = input.seasonId ?: ""
                val competitions = input.competitions
                val competitionList = competitions.mapNotNull { it.competition }
                // Seasons come from the competition whose id matches, else from the first
                // competition that has at least one non-null season; null seasons are dropped.
                // Example: the id matches nothing, and the groups are A with no seasons and B with
                // seasons s1 and null, so the list is [s1].
                val seasonList = (competitions.firstOrNull { it.competition?.id == competitionId }
                    ?: competitions.firstOrNull { group ->
                        group.competition != null && group.seasonStats.any { it.season != null }
                    })
                    ?.seasonStats?.mapNotNull { it.season }
                    ?: emptyList()
                // Stats first come from the matching competition and season. Otherwise only the
                // first group is searched for the season. An empty list here hides the stat filter
                // later.
                val statNames = competitions.firstOrNull { it.competition?.id == competitionId }
                    ?.seasonStats?.firstOrNull { it.season?.id == seasonId }?.statTypes
                    ?: competitions.firstOrNull()?.seasonStats?.firstOrNull { it.season?.id == seasonId }?.statTypes
                    ?: emptyList()
                // The three option lists are combined and then read back by position as
                // competitions, seasons and stats.
                val available = combine(Pair(competitionList, seasonList), statNames)
                val availableCompetitions = available.first
                val availableSeasons = available.second
                val availableStats = available.third

                // Selected values, falling back to the first competition and season that have data
                val statTypeValue = input.statType ?: PlayerStatType.PLAYERSTATTYPE_UNKNOWN.value
                // Uses the same predicate as the season fallback above, so the default selection
                // comes from the group whose seasons are offered.
                val firstWithSeason = competitions.firstOrNull { group ->
                    group.competition != null && group.seasonStats.any { it.season != null }
                }
                val selectedCompetition = competitions.firstOrNull { it.competition?.id == competitionId }?.competition
                    ?: firstWithSeason?.competition
                // The season is searched across all competitions, not only the selected one,
                // before falling back to the first non-null season of the default group.
                val selectedSeason = competitions.asSequence().flatMap { it.seasonStats }
                    .firstOrNull { it.season?.id == seasonId }?.season
                    ?: firstWithSeason?.seasonStats?.firstOrNull { it.season != null }?.season
                // There are three tiers of fallback. The first needs an exact competition, season
                // and stat type. The second takes any competition that has the season. The third
                // takes the first group with a season and picks the matching type there, or else
                // its first stat. The non-null first call cannot throw, because that group is
                // chosen for having a non-null season.
                val selectedStat = competitions.asSequence().firstOrNull { it.competition?.id == competitionId }
                    ?.seasonStats?.firstOrNull { it.season?.id == seasonId }
                    ?.statTypes?.firstOrNull { it.type.value == statTypeValue }
                    ?: competitions.asSequence().firstOrNull { group -> group.seasonStats.any { it.season?.id == seasonId } }
                        ?.seasonStats?.firstOrNull { it.season?.id == seasonId }
                        ?.statTypes?.firstOrNull { it.type.value == statTypeValue }
                    ?: competitions.asSequence().firstOrNull { group -> group.seasonStats.any { it.season != null } }
                        ?.seasonStats?.first { it.season != null }
                        ?.statTypes?.let { names ->
                            names.firstOrNull { it.type.value == statTypeValue } ?: names.firstOrNull()
                        }
                // Selections go through the same combine as the options, so each part is read back
                // by position.
                val selected = combine(Pair(selectedCompetition, selectedSeason), selectedStat)
                val competition = selected.first
                val season = selected.second
                val statName = selected.third
                val argsData = input.argsData

                // Shown only for TEAM rankings when both competitions and seasons are available;
                // in every other case the filter is null.
                val competitionFilter = filtersMapper.takeIf {
                    argsData.config.type == PlayerRankingsType.TEAM &&
                        availableCompetitions.isNotEmpty() &&
                        availableSeasons.isNotEmpty()
                }?.let { mapper ->
                    val filterCompetitionName = competition?.name ?: ""
                    val selectCompetitionTitle = mapper.localize("stats.football.team_details.select_competition")
                    val items = availableCompetitions.map { item ->
                        val flag = item.countryCode?.let {
                            // A flag icon is built only for competitions that have a country code.
                            mapper.flagMapper.handleOutput(RemoteFlagMapperInputModel(it, input.flagsUrl))
                        }
                        NorriviaFiltersViewModel.Filter(item.id, item.name, filterLeadingIconViewModel = flag)
                    }
                    // When no competition was resolved, the selected entry is still built, with an
                    // empty id and name.
                    val selectedItem = NorriviaFiltersViewModel.Filter(
                        competition?.id ?: "",
                        competition?.name ?: "",
                        filterLeadingIconViewModel = competition?.countryCode?.let {
                            mapper.flagMapper.handleOutput(RemoteFlagMapperInputModel(it, input.flagsUrl))
                        }
                    )
                    DropdownFilterItem(
                        "competition_filter",
                        filterCompetitionName,
                        FiltersPickerArgsData(
                            selectCompetitionTitle,
                            NorriviaFiltersViewModel(items, selectedItem),
                            FiltersPickerType.SOCCER_PLAYER_RANKINGS_COMPETITION,
                            true
                        )
                    )
                }

                // Uses the same condition as the competition filter, so the two dropdowns are
                // either both present or both null.
                val seasonFilter = filtersMapper.takeIf {
                    argsData.config.type == PlayerRankingsType.TEAM &&
                        availableCompetitions.isNotEmpty() &&
                        availableSeasons.isNotEmpty()
                }?.let { mapper ->
                    val filterSeasonName = season?.year ?: ""
                    val selectSeasonTitle = mapper.localize("stats.football.team_details.select_season")
                    val items = availableSeasons.map { item ->
                        NorriviaFiltersViewModel.Filter(item.id, item.year ?: "")
                    }
                    val selectedItem = NorriviaFiltersViewModel.Filter(season?.id ?: "", season?.year ?: "")
                    DropdownFilterItem(
                        "season_filter",
                        filterSeasonName,
                        FiltersPickerArgsData(
                            selectSeasonTitle,
                            NorriviaFiltersViewModel(items, selectedItem),
                            FiltersPickerType.SOCCER_PLAYER_RANKINGS_SEASONS,
                            true
                        )
                    )
                }

                // Depends only on stats being present, so this filter also appears for rankings
                // types other than TEAM.
                val statFilter = filtersMapper.takeIf { availableStats.isNotEmpty() }?.let { mapper ->
                    val translationsManager = mapper.translationsManager
                    // The label and the selected entry use the same translation, so the label
                    // matches one of the options.
                    val filterStatName = statName?.name?.let { translationsManager.map(it).toString() } ?: ""
                    val selectStatTitle = mapper.localize("stats.football.team_details.select_stats")
                    // Each option's id is the stat type's numeric value as text, and the selected
                    // id below uses the same form so the two can be compared.
                    val items = availableStats.map { item ->
                        NorriviaFiltersViewModel.Filter(
                            item.type.value.toString(),
                            translationsManager.map(item.name).toString()
                        )
                    }
                    val selectedItem = NorriviaFiltersViewModel.Filter(
                        statName?.type?.value?.toString() ?: "",
                        statName?.name?.let { translationsManager.map(it).toString() } ?: ""
                    )
                    DropdownFilterItem(
                        "stat_filter",
                        filterStatName,
                        FiltersPickerArgsData(
                            selectStatTitle,
                            NorriviaFiltersViewModel(items, selectedItem),
                            FiltersPickerType.SOCCER_PLAYER_RANKINGS_STATS,
                            true
                        )
                    )
                }

                // Wraps the three filters, any of which may be null.
                PlayerRankingsModel(FiltersResult(competitionFilter, seasonFilter, statFilter))
            }
            else -> {
                // Expects a four-part state: page, list state, provider state and filters state,
                // in that order.
                val state = value as CombinedState<*, *, *, *>
                val page = state.first as RankingsPage
                val listState = state.second as SoccerPlayerRankingsListState?
                val providerState = state.third as ProviderState?
                val filtersState = state.fourth as SoccerPlayerRankingsFiltersState
                // Requires both the list state and the provider state to be present; the non-null
                // assertions throw if either is null.
                viewModel.listMapper.map(
                    RankingsListInput(
                        page.rankings,
                        page.players,
                        page.teams,
                        listState!!,
                        providerState!!,
                        viewModel.argsData,
                        filtersState.selectedFilterId
                    )
                )
            }
        }
    }
}
