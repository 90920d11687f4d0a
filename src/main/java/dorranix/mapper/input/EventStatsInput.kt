package dorranix.mapper.input

import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixEventType
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.peldeto.proto.soccer.EventDetail
import com.peldeto.proto.soccer.LiveEvent

/** One event of the timeline with what its row needs (TimelineEventItemBuilder), for a centred row. */
data class EventStatsInput(
    val event: LiveEvent,
    val detail: EventDetail,
    val leftLineNotFirst: Boolean,
    val rightLineNotLast: Boolean,
    val isLast: Boolean,
    val isNotPostMatchAndPreMatch: Boolean,
    val eventType: DorraNixEventType,
    val isFirstEventActiveSkeleton: Boolean,
    val isLastEventActiveSkeleton: Boolean,
    val primaryPlayerData: PlayerDetailsArgsData?,
    val secondaryPlayerData: PlayerDetailsArgsData?,
)
