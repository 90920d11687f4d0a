package event.indicators

import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.sport.R

/**
 * The indicator icons of an event card, in this order: stream (not for an event that is over), TV
 * channels, news. None: null.
 */
class IndicatorsMapper {

    fun map(input: IndicatorsInput): List<Int>? = buildList {
        if (input.hasStream && input.eventStatus != EventStatus.FINISHED) add(R.drawable.ic_live_stream_indicator)
        if (input.hasTvChannels) add(R.drawable.ic_event_indicator_tv)
        if (input.hasNews) add(R.drawable.ic_event_indicator_news)
    }.takeIf { it.isNotEmpty() }
}
