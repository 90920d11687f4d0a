package dorranix.mapper.item

import androidx.annotation.DrawableRes
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixEventType
import dorranix.mapper.items.EventStatsItem

/**
 * A centred event of the timeline (the kick-off, half time, the final whistle, added minutes):
 * its icon, its text ([mainInfo]), the minute ([timeInfo], empty when none) and how the row's
 * timeline line is drawn.
 */
data class EventCenterRowItem(
    @DrawableRes val eventIcon: Int?,
    val mainInfo: CharSequence,
    val timeInfo: String,
    val leftLineNotFirst: Boolean,
    val rightLineNotLast: Boolean,
    val isLast: Boolean,
    val isNotPostMatchAndPreMatch: Boolean,
)

/** The timeline entry of a centred event row ([centerItem]). */
class EventStatsCenterItem(val centerItem: EventCenterRowItem) : EventStatsItem(DorraNixEventType.STATS_EVENT_CENTER)
