package eventstatus

import com.norrivia.event.mapper.common.EventState
import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.sport.model.Sport
import event.status.EventStatusInput
import java.util.Date

/**
 * What the status line of a match needs: its [sport], [status] and live [eventState], its start
 * [date], the score ([homeScore], [awayScore]), the minute being played ([currentMinute]) and
 * whether it is streamed and went to penalties or extra time.
 */
data class EventStatusMapperInputModel(
    val sport: Sport?,
    val status: EventStatus,
    val eventState: EventState?,
    val date: Date?,
    val homeScore: Int?,
    val awayScore: Int?,
    val currentMinute: Int?,
    val hasStream: Boolean,
    val hasPenalties: Boolean,
    val hasExtraTime: Boolean,
) {
    /** The same status as event.status.EventStatusMapper reads it. */
    fun toStatusInput(): EventStatusInput =
        EventStatusInput(sport, status, eventState, date, null, currentMinute, null, hasStream, hasPenalties, hasExtraTime)
}
