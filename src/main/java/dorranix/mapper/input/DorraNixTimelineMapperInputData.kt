/*
 * Holds timeline input: an event detail, an untyped event list, optional post-match state and
 * report-problem settings.
 */
package dorranix.mapper.input

import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixTimelinePostMatchState
import com.peldeto.proto.soccer.EventDetail

/**
 * headerLabel has a default so callers can omit it, and state may be null here.
 */
data class DorraNixTimelineMapperInputData(
    val headerLabel: String = "label_stats_match_highlights",
    val eventDetail: EventDetail,
    val eventList: List<*>,
    val state: DorraNixTimelinePostMatchState?,
    val shouldShowShowMoreButton: Boolean,
    val staticAssetImageUrl: String,
    val reportProblemStatuses: Map<*, *>,
    val isReportProblemEnabled: Boolean,
)
