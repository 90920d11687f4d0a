package mappers

import app.async.CommonUtils
import app.teamstats.Id
import app.teamstats.TeamStatsState
import app.teamstats.TeamStatsTournament
import app.teamstats.TeamStatsViewModelWrapper
import com.ixvavan.TeamSeasonStats
import com.ixvavan.TeamStatistics
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import commonstats.StatsItemViewModel
import commonstats.StatsTournamentHeaderViewModel
import filter.PullFilterViewModel
import flag.FlagMapper
import localization.LocalizationManager

/**
 * Maps a team's statistics (general sports) to the rows of its stats page: the season filter
 * (the seasons of the statistics, latest first; the state's season, else the latest, selected)
 * and, for the selected season, one tournament a competition, with its flag, its title and its
 * stat groups in their order (each group's stats in the group's order, rows alternately marked).
 * A tournament is open unless its key ("tournament_season") is among the state's collapsed ones.
 */
class TeamStatsMapper(
    val flagMapper: FlagMapper,
    val localizationManager: LocalizationManager,
) {

    fun mapUIModels(statistics: TeamStatistics, state: TeamStatsState, baseImageUrl: String): TeamStatsViewModelWrapper {
        val bySeason = statistics.statistics.groupBy { seasonLabel(it) }
        val seasons = bySeason.keys.sortedDescending()
        val selectedSeason = state.selectedSeason?.takeIf { it in bySeason } ?: seasons.firstOrNull()
        val tournaments = bySeason[selectedSeason].orEmpty().map { stats ->
            val tournamentName = stats.competition?.name.orEmpty()
            val seasonName = seasonLabel(stats)
            val header = StatsTournamentHeaderViewModel(
                icon = flagMapper.map(RemoteFlagMapperInputModel(stats.category?.countryCode, baseImageUrl)),
                title = tournamentName,
                tournamentName = tournamentName,
                seasonName = seasonName,
                expanded = Id("${tournamentName}_$seasonName") !in state.collapsedTournaments,
            )
            TeamStatsTournament(header, sections(stats))
        }
        return TeamStatsViewModelWrapper(PullFilterViewModel(seasons, selectedSeason), tournaments)
    }

    /** The season's name, else the US season's, else its years ("2024/2025"). */
    private fun seasonLabel(stats: TeamSeasonStats): String =
        stats.season?.name?.takeIf { it.isNotBlank() }
            ?: stats.obrariaUsSeason?.name?.takeIf { it.isNotBlank() }
            ?: (stats.obrariaUsSeason?.year ?: 0).let { year -> "%d/%d".format(year, year + 1) }

    /**
     * The stat groups of one tournament by their titles, in the groups' order; without groups,
     * all its stats under one untitled section. Groups with none of their stats present are left out.
     */
    private fun sections(stats: TeamSeasonStats): Map<String, List<StatsItemViewModel>> {
        val sections = LinkedHashMap<String, List<StatsItemViewModel>>()
        if (stats.statsGroups.isEmpty()) {
            sections[""] = rows(stats.data.map { it.statName to it.value })
            return sections
        }
        stats.statsGroups.sortedBy { it.order }.forEach { group ->
            val title = CommonUtils.getTextOrEmpty(localizationManager, group.text).toString()
            val items = group.statsOrder.sortedBy { it.order }.mapNotNull { order ->
                stats.data.firstOrNull { it.type == order.type }?.let { stat -> (stat.statName ?: order.text) to stat.value }
            }
            if (items.isNotEmpty()) sections[title] = rows(items)
        }
        return sections
    }

    private fun rows(stats: List<Pair<com.ixvavan.GenericText?, String?>>): List<StatsItemViewModel> =
        stats.mapIndexed { index, (name, value) ->
            StatsItemViewModel(
                CommonUtils.getTextOrEmpty(localizationManager, name).toString(),
                value.orEmpty(),
                index % 2 == 1,
            )
        }
}
