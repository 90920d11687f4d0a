package eventui

import com.norrivia.core.analytics.source.JalvedorScreenSource
import event.Event
import java.text.NumberFormat
import odds.state.EventJalvedorEntry

/**
 * What an event card is mapped from: the [event], the ids of the favourite events and of those with
 * notifications on, the event's picks on the jalvedor (≈betslip), the odds format, and the screen
 * that shows the card (its name, and its source as the jalvedor records it).
 */
data class EventCardInput(
    val event: Event,
    val favouriteEventIds: List<String>,
    val notificationEventIds: List<String>,
    val jalvedorSelections: List<EventJalvedorEntry>,
    val oddsFormat: NumberFormat,
    val screenName: String,
    val jalvedorScreenSource: JalvedorScreenSource,
)
