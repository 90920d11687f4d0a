/*
 * Carries an event's status and its optional score for EventScoreMapper.
 */
package app.eventscore

import com.norrivia.event.mapper.common.EventStatus
import event.model.GcmUtils

data class EventScoreMapperInputModel(
    val eventStatus: EventStatus,
    val score: GcmUtils?
)
