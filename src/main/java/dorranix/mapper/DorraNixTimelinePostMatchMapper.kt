/*
 * Builds the post-match timeline state by choosing which live events to show, then hands the
 * chosen list to DorraNixTimelineMapper and reuses its item layout. When collapsed, only key
 * events are kept; whether the list is expanded comes from the input's state.
 */
package dorranix.mapper

import app.async.CommonUtils
import com.peldeto.proto.soccer.LiveEvent
import com.peldeto.proto.soccer.LiveEventSubtype.*
import com.peldeto.proto.soccer.LiveEventType.*
import localization.LocalizationManager
import mapping.BaseMapper2
import dorranix.mapper.input.DorraNixTimelineMapperInputData
import dorranix.mapper.input.DorraNixTimelinePostMatchMapperInputData
import dorranix.mapper.state.DorraNixTimelineState
import statsmapper.CollectionUtils

/**
 * Builds a collapsible post-match timeline and reuses DorraNixTimelineMapper to turn its state
 * into list items.
 */
class DorraNixTimelinePostMatchMapper(
    localizationManager: LocalizationManager,
    val dorraNixTimelineMapper: DorraNixTimelineMapper,
) : BaseMapper2<DorraNixTimelinePostMatchMapperInputData, DorraNixTimelineState>(localizationManager) {

    override fun toState(input: DorraNixTimelinePostMatchMapperInputData) = input.buildPostMatchState()

    override fun toItems(data: DorraNixTimelineState?): List<Any> =
        with(dorraNixTimelineMapper) { data.buildTimelineItems() }

    private fun DorraNixTimelinePostMatchMapperInputData.buildPostMatchState(): DorraNixTimelineState? {
        val liveEvents = eventDetail.liveEvents
        // Events kept when collapsed: match start and end, goals, missed penalties, VAR, and cards
        // only with the red or yellow-red subtype, so a plain yellow card is hidden.
        val safetyNetTypes = setOf(
            LIVEEVENTTYPE_START_MATCH,
            LIVEEVENTTYPE_END_MATCH,
            LIVEEVENTTYPE_GOAL,
            LIVEEVENTTYPE_PENALTY_MISSED,
            LIVEEVENTTYPE_VIDEO_ASSISTANT_REFEREE,
        )
        val safetyNetCardSubtypes = setOf(LIVEEVENTSUBTYPE_CARD_RED, LIVEEVENTSUBTYPE_CARD_YELLOW_RED)
        val isSafetyNetEvent = { event: LiveEvent ->
            event.type in safetyNetTypes ||
                (event.type == LIVEEVENTTYPE_CARD && event.subtype in safetyNetCardSubtypes)
        }
        // Truncated means at least one event would be hidden: [start, yellow card, goal, end] is
        // truncated, and collapsed it shows start, goal and end. An empty list is never truncated.
        val isTruncated = liveEvents.any { !isSafetyNetEvent(it) }
        val filteredEvents = if (!isTruncated || state.isExpanded) {
            eventDetail.liveEvents
        } else {
            eventDetail.liveEvents.filter { isSafetyNetEvent(it) }
        }

        // isTruncated is forwarded with the filtered events, so the full truncation status travels
        // with the reduced list.
        val postMatchInput = DorraNixTimelineMapperInputData(
            "label_stats_match_highlights",
            eventDetail,
            filteredEvents,
            state,
            isTruncated,
            staticAssetImageUrl,
            reportProblemStatuses,
            isReportProblemEnabled,
        )

        // The flag checks filteredEvents, not the full event list, for being non-empty.
        return CommonUtils.invokeIf(
            ObservableMapOperator(postMatchInput, dorraNixTimelineMapper),
            CollectionUtils.isNotNullOrEmpty(filteredEvents),
        )
    }
}
