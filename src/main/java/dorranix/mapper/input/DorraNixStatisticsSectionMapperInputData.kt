/*
 * Groups an event detail, statistics state, a static asset image URL and report-problem settings
 * into one immutable value.
 */
package dorranix.mapper.input

import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixStatisticsState
import com.peldeto.proto.soccer.EventDetail

/**
 * Map<*, *> lets readers get keys and values only as Any?.
 */
data class DorraNixStatisticsSectionMapperInputData(
    val eventDetail: EventDetail,
    val state: DorraNixStatisticsState,
    val staticAssetImageUrl: String,
    val reportProblemStatuses: Map<*, *>,
    val isReportProblemEnabled: Boolean,
)
