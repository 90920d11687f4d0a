package app.pelladex.flow

import kotlinx.coroutines.flow.first
import org.joda.time.DateTime

/**
 * The start time of an offer event, for the bet builder's saved configurations
 * ([SavePellaDexEventConfigurationUseCase]): the one of the valid events of the offer that has the
 * id, else the one of the event's details; null when neither has the event or its start time.
 */
class GetEventStartTimeUseCase(
    private val getValidEventsUseCase: GetValidEventsUseCase,
    private val getEventDetailsByIdUseCase: GetEventDetailsByIdUseCase,
) {

    suspend fun getEventStartTime(eventId: String): DateTime? {
        val startTime = getValidEventsUseCase().first().firstOrNull { it.id == eventId }?.startTime
            ?: getEventDetailsByIdUseCase.fetchEventById(eventId, false).first()?.offerEvent?.startTime
        return startTime?.let { DateTime(it) }
    }
}
