package models

import details.StatsSectionModel

/**
 * The scores section of the match stats list: its [header], the result's label ([result]), each
 * team's score, the match's duration, the scores of each period ([periods]) and, for sports that
 * draw one, the chart of the period scores ([chart]).
 */
data class ScoreSummaryModel(
    val header: StatsSectionModel,
    val result: String,
    val homeScore: String,
    val awayScore: String,
    val matchDuration: String? = null,
    val periods: List<PeriodScoreModel> = emptyList(),
    val chart: ScoresChartModel? = null,
)

/** One period's column of the scores section: its name, each team's score and its duration. */
data class PeriodScoreModel(
    val name: String,
    val homeScore: String,
    val awayScore: String,
    val duration: String? = null,
)
