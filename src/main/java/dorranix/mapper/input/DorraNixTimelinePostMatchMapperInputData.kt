/*
 * Has the timeline input's fields minus header label, event list and show-more flag, and its state
 * cannot be null.
 */
package dorranix.mapper.input

import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixTimelinePostMatchState
import com.peldeto.proto.soccer.EventDetail

data class DorraNixTimelinePostMatchMapperInputData(
    val eventDetail: EventDetail,
    val state: DorraNixTimelinePostMatchState,
    val staticAssetImageUrl: String,
    val reportProblemStatuses: Map<*, *>,
    val isReportProblemEnabled: Boolean,
)
