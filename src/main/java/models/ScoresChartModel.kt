package models

import com.norrivia.sport.stats.legacy.scorealarmui.common.chart.ChartScoresPeriodViewModel

/**
 * The chart of a match's period scores: each period ([ChartScoresPeriodViewModel], its kind
 * deciding its width) with the points that the chart draws for it.
 */
data class ScoresChartModel(
    val periods: List<Pair<ChartScoresPeriodViewModel, List<Int>>>,
)
