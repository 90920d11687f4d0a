package event

import com.norrivia.sport.model.Sport
import offer.model.EventOdd

/**
 * An offer event as the event lists map it: its offer [id], its sport (the offer's [sportId] and
 * the app's [sport], null for a sport the app does not know), its [competition], its two teams,
 * its start time (epoch milliseconds), whether it is played now ([live]) and its odds.
 */
data class Event(
    val id: Long,
    val sportId: String,
    val sport: Sport?,
    val competition: EventCompetition,
    val name: String,
    val homeTeam: String?,
    val awayTeam: String?,
    val startTime: Long,
    val live: Boolean,
    val isLocked: Boolean = false,
    val odds: List<EventOdd> = emptyList(),
    /** The offer's event that this one is mapped from (its BetRadar id, its odds as the jalvedor takes them). */
    val offerEvent: offer.model.Event? = null,
)

/** Whether the event is played now (in the live offer). */
fun Event.isLive(): Boolean = live

/** Whether the event is still to start (in the prematch offer). */
fun Event.isPrematch(): Boolean = !live
