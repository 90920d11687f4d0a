/*
 * Builds one player-rankings section from a season's stat rankings and appends it to
 * playerRankingsItems. The function only returns a lambda labelled predicate, so nothing happens
 * until that lambda is invoked. When it runs, it reads the season and sport from headerState,
 * makes a localized title and an optional header filter, maps each ranking row, and creates a "see
 * all" entry. These four parts become a PlayerRankingsSectionUiState.
 */
package competition.playerstats

import com.norrivia.sport.model.Sport
import com.norrivia.stats.feature.dravania.soccer.playerstats.model.SoccerDravaNiaPlayerStatsHeaderFilter
import com.norrivia.stats.feature.rankings.model.PlayerRankingsArgsData
import com.norrivia.stats.feature.rankings.model.PlayerRankingsType
import com.peldeto.proto.soccer.PlayerSeasonRanking
import com.peldeto.proto.soccer.PlayerSeasonRankings
import extensions.formatGenericText
import extensions.invokeIf
import extensions.readOnceProperty
import filters.FilterSelection
import headerfilter.HeaderFilterUiState
import java.util.Locale
import playerrankings.PlayerRankingItemUiState
import playerrankings.PlayerRankingsSectionUiState
import playerstatsmodel.PlayerRankingsSeasonsState
import playerstatsmodel.PlayerStatsFilterInput
import section.ui.SectionTitleUiState
import showmore.ShowMoreInput

fun PlayerRankingsSectionProvider(
    playerRankingsItems: ArrayList<PlayerRankingsSectionUiState>,
    mapper: SoccerPlayerStatsMapper,
    playerSeasonRankings: PlayerSeasonRankings,
    headerFilterKey: String,
    headerState: PlayerRankingsSeasonsState,
    rankingItems: List<PlayerSeasonRanking>,
    screenIndex: Int,
    data: PlayerRankingsSeasonsState
) = predicate@{
    val screenState = headerState.screenState
    // This throws if screenIndex is outside headerState.seasons.
    val playerSeason = headerState.seasons[screenIndex].season
    // A missing sportId falls back to soccer's betRadar id.
    val sportId = headerState.sportId ?: Sport.SOCCER.betRadarSportId
    // The filter key comes from data, not headerState, and is passed to mapRankingItem for every
    // row.
    val filterKey = data.filterKey

    val statName = playerSeasonRankings.statName
    val title = SectionTitleUiState(formatGenericText(mapper.sectionTitleMapper.localizationManager, statName))

    // The home/away filter is only offered when both sides have rankings
    val hasBothSides = playerSeasonRankings.home.isNotEmpty() && playerSeasonRankings.away.isNotEmpty()
    // The builder lambda is handed to invokeIf together with hasBothSides.
    val filterState: HeaderFilterUiState? =
        invokeIf(
            {
                // One filter is made per Type value. Labels are upper-cased with Locale.ROOT so
                // the result does not change with the device locale.
                val filters =
                    SoccerDravaNiaPlayerStatsHeaderFilter.Type.values().map { type ->
                        val label =
                            when (type) {
                                SoccerDravaNiaPlayerStatsHeaderFilter.Type.HOME -> mapper.localize("label_filter_home")
                                SoccerDravaNiaPlayerStatsHeaderFilter.Type.AWAY -> mapper.localize("label_filter_away")
                                SoccerDravaNiaPlayerStatsHeaderFilter.Type.ALL -> mapper.localize("label_filter_all")
                            }
                        SoccerDravaNiaPlayerStatsHeaderFilter(type, label.toString().uppercase(Locale.ROOT))
                    }
                // The saved selection for headerFilterKey is used when present; otherwise ALL is
                // selected.
                val selectedType =
                    screenState.selectedFilters[headerFilterKey]?.type
                        ?: SoccerDravaNiaPlayerStatsHeaderFilter.Type.ALL
                val input = PlayerStatsFilterInput(headerFilterKey, filters, selectedType)
                // If no filter has the selected type, the first filter is used. With no filters,
                // selectedFilter is null and no HeaderFilterUiState is built.
                val selectedFilter =
                    filters.firstOrNull { it.type == input.selectedType } ?: input.filters.firstOrNull()
                selectedFilter?.let {
                    HeaderFilterUiState(input.key, FilterSelection(input.filters, it), input.isEnabled)
                }
            },
            hasBothSides
        )

    val items =
        mutableListOf<PlayerRankingItemUiState>().apply {
            rankingItems.forEach { item ->
                val predicate = item.player != null && item.value.isNotEmpty()
                // Only rows with a player and a non-empty value are mapped, and only non-null
                // results are added.
                invokeIf({ mapper.mapRankingItem(item, playerSeason, filterKey) }, predicate)?.let { add(it) }
            }
        }

    val season = playerSeasonRankings.season
    val stat = playerSeasonRankings.stat
    // season and stat may be null, which leaves the competition and stat fields of the args null.
    val argsData =
        PlayerRankingsArgsData(
            teamInfo = PlayerRankingsArgsData.TeamInfo(sportId = sportId),
            competitionInfo = PlayerRankingsArgsData.CompetitionInfo(season?.competitionId, season?.id, season?.name),
            statInfo = PlayerRankingsArgsData.StatInfo(stat?.type?.value),
            screenInfo = PlayerRankingsArgsData.ScreenInfo(readOnceProperty("CDPS"), PlayerRankingsType.COMPETITION)
        )
    val showMore =
        mapper.showMoreMapper.map(
            ShowMoreInput(headerFilterKey, "stats.football.competition.see_all", argsData, true)
        )

    // The lambda's result is ArrayList.add's Boolean, which is always true.
    return@predicate playerRankingsItems.add(
        PlayerRankingsSectionUiState(
            title,
            filterState,
            items,
            showMore
        )
    )
}
