package event.status

import com.norrivia.event.mapper.common.EventState
import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.sport.model.Sport
import java.util.Date

/**
 * What the status line of an event card is made from: the sport, whether the event is to come,
 * live or over ([status]) and, while live, the part of the game ([eventState], [currentPeriod]) and
 * its minute; its start ([date]); whether it is streamed; whether it went to extra time or
 * penalties.
 */
data class EventStatusInput(
    val sport: Sport?,
    val status: EventStatus,
    val eventState: EventState?,
    val date: Date?,
    val currentPeriod: Int?,
    val currentMinute: Int?,
    val currentStoppageMinute: Int?,
    val hasStream: Boolean,
    val hasPenalties: Boolean,
    val hasExtraTime: Boolean,
)
