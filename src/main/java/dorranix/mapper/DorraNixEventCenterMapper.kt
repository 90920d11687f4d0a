package dorranix.mapper

import dorranix.mapper.input.EventStatsInput
import dorranix.mapper.item.EventCenterRowItem
import localization.LocalizationManager
import mapper.BaseMapper3
import util.proto

/**
 * Builds the centred rows of a soccer match's timeline (the kick-off, half time, the final whistle,
 * added minutes): the event's icon, its main text and its minute.
 */
class DorraNixEventCenterMapper(
    localizationManager: LocalizationManager,
    val eventsIconMapper: EventIconMapper,
) : BaseMapper3(localizationManager) {

    /** The row of [input]'s event; minute 45 shows as "45'", no minute as "". */
    fun map(input: EventStatsInput): EventCenterRowItem = with(input) {
        EventCenterRowItem(
            eventIcon = eventsIconMapper.iconResForEvent(event.type, event.subtype),
            mainInfo = localizationManager.proto(event.main?.text),
            timeInfo = event.minute?.let { "$it'" } ?: "",
            leftLineNotFirst = leftLineNotFirst,
            rightLineNotLast = rightLineNotLast,
            isLast = isLast,
            isNotPostMatchAndPreMatch = isNotPostMatchAndPreMatch,
        )
    }
}

/** The timeline entry of a centred event ([TimelineEventItemBuilder]), built by the timeline's center mapper. */
internal fun DorraNixTimelineMapper.createCenterEventItem(input: EventStatsInput): dorranix.mapper.items.EventStatsItem =
    dorranix.mapper.item.EventStatsCenterItem(dorraNixEventCenterMapper.map(input))
