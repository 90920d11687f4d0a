package com.norrivia.sport.stats.legacy.scorealarmui.common.chart

/**
 * One period of a match's scores chart: its [name], each team's score in it and its kind
 * ([periodType]; an overtime takes half a regular period's width).
 */
data class ChartScoresPeriodViewModel(
    val name: String,
    val homeScore: Int,
    val awayScore: Int,
    val periodType: PeriodType = PeriodType.REGULAR,
) {
    enum class PeriodType {
        REGULAR,
        OVERTIME,
    }
}
