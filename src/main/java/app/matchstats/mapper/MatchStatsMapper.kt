package app.matchstats.mapper

import com.ixvavan.ColorSide
import com.ixvavan.MatchDetail
import com.ixvavan.Score
import com.ixvavan.ScoreType
import com.ixvavan.Statistics
import com.norrivia.sport.stats.legacy.scorealarmui.features.stats.model.StatsViewModelState
import details.StatsSectionModel
import items.StatisticItem
import localization.LocalizationManager
import models.MatchStatsState
import models.PeriodScoreModel
import models.ScoreSummaryModel
import models.StatsBlockModel
import models.TeamNamesModel
import otherinfo.OtherInfoInputModel
import textresolving.resolveText

/**
 * Builds the match stats list (stats.view.StatsPresenter) of a general-sport match: the
 * statistics of the period that the user chose ([StatsViewModelState.selectedPeriodIndex], an
 * index of the match's statistics periods; the first one, the whole match, when none is chosen),
 * folded to [FOLDED_ROWS] rows until unfolded, the match's score with its period scores, and its
 * other information ([detailsMapper]: competition, venue, referee, coaches; flags from the static
 * images' URL). The previous match and the offer are not shown by these blocks.
 */
class MatchStatsMapper(
    private val localizationManager: LocalizationManager,
    private val detailsMapper: MatchDetailsMapper,
) {

    operator fun invoke(
        matchDetail: MatchDetail,
        state: StatsViewModelState,
        previousMatch: MatchDetail?,
        imageUrl: String,
        offers: Any?,
    ): MatchStatsState {
        val teamNames = TeamNamesModel(
            homeName = matchDetail.team1?.name.orEmpty(),
            awayName = matchDetail.team2?.name.orEmpty(),
        )
        return MatchStatsState(
            statistics = statistics(matchDetail, state, teamNames),
            scoresSummary = scores(matchDetail),
            otherInfo = detailsMapper.buildDetails(OtherInfoInputModel(matchDetail, imageUrl)),
        )
    }

    private fun statistics(matchDetail: MatchDetail, state: StatsViewModelState, teamNames: TeamNamesModel): StatsBlockModel? {
        val periods = matchDetail.statistics.filter { it.data.isNotEmpty() }
        if (periods.isEmpty()) return null
        val selected = state.selectedPeriodIndex.takeIf { it in periods.indices } ?: 0
        val rows = periods[selected].data.sortedBy { it.ordinal }.map { data ->
            StatisticItem(
                label = data.text?.let { localizationManager.resolveText(it).toString() }.orEmpty(),
                firstValue = data.team1,
                secondValue = data.team2,
                firstHighlighted = when (data.colorSide) {
                    ColorSide.COLORSIDE_HOME -> true
                    ColorSide.COLORSIDE_AWAY -> false
                    else -> null
                },
            )
        }
        return StatsBlockModel(
            header = StatsSectionModel(
                title = localizationManager.getString("label_stats_live_stats"),
                periods = periods.map(::periodName),
                selectedPeriod = selected,
            ),
            teamNames = teamNames,
            stats = rows,
            numItems = FOLDED_ROWS,
            expanded = state.statisticsExpanded,
        )
    }

    private fun scores(matchDetail: MatchDetail): ScoreSummaryModel? {
        val current = matchDetail.scores.firstOrNull { it.type == ScoreType.SCORETYPE_CURRENT } ?: return null
        return ScoreSummaryModel(
            header = StatsSectionModel(title = localizationManager.getString("label_stats_scores")),
            result = localizationManager.getString("label_stats_result"),
            homeScore = current.team1.toString(),
            awayScore = current.team2.toString(),
            matchDuration = matchDetail.periodScores.mapNotNull(Score::durationMinutes).takeIf { it.isNotEmpty() }?.sum()?.let { "$it'" },
            periods = matchDetail.periodScores.mapIndexed { index, score ->
                PeriodScoreModel(
                    name = (index + 1).toString(),
                    homeScore = score.team1.toString(),
                    awayScore = score.team2.toString(),
                    duration = score.durationMinutes?.let { "$it'" },
                )
            },
        )
    }

    /** A statistics period's tab name: the whole match, a numbered period, or the overtime. */
    private fun periodName(statistics: Statistics): String = when (statistics.period) {
        ScoreType.SCORETYPE_CURRENT -> localizationManager.getString("label_stats_period_all")
        ScoreType.SCORETYPE_OVERTIME -> localizationManager.getString("label_stats_period_overtime")
        else -> localizationManager.getString("label_stats_period_" + statistics.period.value)
    }

    companion object {
        /** The statistics rows shown while the section is folded. */
        const val FOLDED_ROWS = 5
    }
}
