package inputdata

import analytics.DorraNixAnalyticsData
import com.peldeto.proto.soccer.Statistic

/**
 * One statistic of the chosen period for the simple statistic row: [isLast] when it closes the
 * section (no report-a-problem row under it), [statAnalytics] where a tap on it is reported from.
 */
data class SoccerStatsSimpleStatisticMapperInputData(
    val statisticsData: Statistic,
    val isLast: Boolean,
    val statAnalytics: DorraNixAnalyticsData,
)

/** The ball possession statistic of the chosen period for its row. */
data class SoccerStatsBallPossessionMapperInputData(
    val statisticsData: Statistic,
)
