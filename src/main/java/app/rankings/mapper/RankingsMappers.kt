package app.rankings.mapper

import app.localization.text.map
import app.rankings.data.RankingsListInput
import app.rankings.item.PlayerRankingItem
import app.rankings.model.RankingsPage
import app.ui.list.ListItem
import app.ui.list.ListUiState
import app.util2.CombinedState
import com.norrivia.core.compose.customviews.filters.NorriviaFiltersViewModel
import com.norrivia.stats.feature.common.soccer.model.SoccerDetailsAllHomeAwayFilter
import com.norrivia.stats.feature.rankings.model.PlayerRankingsArgsData
import com.norrivia.stats.feature.rankings.model.PlayerRankingsType
import com.norrivia.stats.feature.rankings.soccer.players.model.state.SoccerPlayerRankingsFiltersState
import com.norrivia.stats.feature.rankings.soccer.players.model.state.SoccerPlayerRankingsListState
import com.peldeto.proto.soccer.PlayerSeasonRanking
import com.peldeto.proto.soccer.PlayerSeasonRankings
import localization.LocalizationManager
import provider.ProviderState

/** The rankings screen's app bar: its title and the competition's season under it. */
data class RankingsAppBarState(
    val title: String,
    val subtitle: String?,
    val type: PlayerRankingsType,
)

/** The rankings screen's app bar from its args: "Player stats" (a team's "Players") and the season. */
class AppBarMapper(private val localizationManager: LocalizationManager) {
    fun map(argsData: PlayerRankingsArgsData): RankingsAppBarState = RankingsAppBarState(
        title = when (argsData.screenInfo.rankingsType) {
            PlayerRankingsType.TEAM -> argsData.teamInfo.teamName ?: localizationManager.localize("competition_details_tab_player_stats")
            else -> localizationManager.localize("competition_details_tab_player_stats")
        },
        subtitle = argsData.competitionInfo.seasonName,
        type = argsData.screenInfo.rankingsType,
    )
}

/** The rankings' filters row: the all/home/away filters (of a page whose rankings have home and away rows), the selected one. */
data class RankingsFiltersUiState(
    val filters: NorriviaFiltersViewModel?,
    val selectedFilter: NorriviaFiltersViewModel.Filter?,
    val statName: String?,
    val flagsUrl: String?,
)

/**
 * The rankings' filters: the all/home/away row (when the rankings have home and away rows; the
 * args' filter key selected first) and the selected stat's name. Its localizations, flags and
 * translations serve app.rankings.PlayerRankingsMapper's dropdowns too.
 */
class FiltersMapper(
    val translationsManager: LocalizationManager,
    val flagMapper: flag.FlagMapper,
) {
    fun localize(key: String): String = translationsManager.localize(key)

    fun map(page: RankingsPage, imageUrl: String, argsData: PlayerRankingsArgsData): RankingsFiltersUiState {
        val rankings = page.rankings
        val hasSides = rankings != null && rankings.home.isNotEmpty() && rankings.away.isNotEmpty()
        val filters = SoccerDetailsAllHomeAwayFilter.values().map { type ->
            NorriviaFiltersViewModel.Filter(type.filterId, localize("label_filter_${type.filterId}"))
        }
        val selected = filters.firstOrNull { it.id.equals(argsData.screenInfo.filterKey, ignoreCase = true) } ?: filters.first()
        return RankingsFiltersUiState(
            filters = if (hasSides) NorriviaFiltersViewModel(filters, selected) else null,
            selectedFilter = selected,
            statName = rankings?.stat?.name?.let { translationsManager.map(it).toString() },
            flagsUrl = imageUrl,
        )
    }
}

/** The rankings' list: the rows of the selected all/home/away filter, each a [PlayerRankingItem]. */
class ListMapper(private val localizationManager: LocalizationManager) {

    @Suppress("UNCHECKED_CAST")
    fun map(state: CombinedState<*, *, *, *>, argsData: PlayerRankingsArgsData): ListUiState {
        val page = state.first as RankingsPage
        val listState = state.second as SoccerPlayerRankingsListState
        val filtersState = state.fourth as SoccerPlayerRankingsFiltersState
        return map(RankingsListInput(page.rankings, page.players, page.teams, listState, state.third as ProviderState, argsData, filtersState.selectedFilterId))
    }

    fun map(input: RankingsListInput): ListUiState {
        val filterId = input.listState.selectedFilter?.id ?: input.selectedFilterId
        val rows = rowsOf(input.rankings, filterId)
        return ListUiState(
            items = rows.map { ranking ->
                val item = PlayerRankingItem(
                    playerId = ranking.player?.id.orEmpty(),
                    rank = ranking.rank,
                    name = ranking.player?.name.orEmpty(),
                    teamName = ranking.teams.firstOrNull()?.name,
                    value = ranking.value,
                )
                ListItem(item.playerId.ifEmpty { item.rank.toString() }, item)
            },
            emptyState = if (rows.isEmpty()) localizationManager.localize("label_no_data") else null,
        )
    }

    /** The message of the list's error [error]. */
    fun mapError(error: Throwable): String = localizationManager.localize("label_error_general")

    private fun rowsOf(rankings: PlayerSeasonRankings?, filterId: String?): List<PlayerSeasonRanking> = when {
        rankings == null -> emptyList()
        filterId.equals(SoccerDetailsAllHomeAwayFilter.HOME.filterId, true) -> rankings.home
        filterId.equals(SoccerDetailsAllHomeAwayFilter.AWAY.filterId, true) -> rankings.away
        else -> rankings.all
    }
}

/** The rankings' screen-open (analytics) data. */
class ScreenOpenDataMapper {
    companion object {
        /** The analytics value of the all/home/away filter [key] (ALL, HOME, AWAY); null for none. */
        fun toFilterValue(key: String?): String? =
            key?.let { k -> SoccerDetailsAllHomeAwayFilter.values().firstOrNull { it.filterId.equals(k, true) }?.name }
    }
}
