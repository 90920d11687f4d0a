@file:JvmName("TicketEventUtils")

package eventutils

import com.norrivia.ticket.data.model.EventStatusType
import com.norrivia.ticket.data.model.EventType
import com.norrivia.ticket.data.model.TicketEvent

/*
 * What the ticket screens read off a ticket event: its teams (name holds the home and the away
 * team), its ids (the event id without its prefix, the betradar match id of externalIds), its sport,
 * market and odd.
 */

/** The soccer sport id of the ticket back end. */
private const val SOCCER_SPORT_ID = "1"

/** The key of the betradar id in [TicketEvent.externalIds] ("sr:match:50002"). */
private const val BETRADAR_KEY = "betradar"

/** The home team: the first name of the event. */
fun TicketEvent.homeTeamName(): String? = name?.getOrNull(0)

/** The away team: the second name of the event (null for an outright, which has one name). */
fun TicketEvent.awayTeamName(): String? = name?.getOrNull(1)

/** The event's betradar match id as a number ("sr:match:50002" gives 50002); null without one. */
fun TicketEvent.betradarId(): Long? =
    externalIds?.get(BETRADAR_KEY)?.substringAfterLast(':')?.toLongOrNull()

/** The event id as a number, without the prefix that the back end may put before it ("m1002" gives 1002). */
fun TicketEvent.ticketEventToLong(): Long? =
    eventIdWithPrefix?.let { id -> id.toLongOrNull() ?: id.dropWhile { !it.isDigit() }.toLongOrNull() }

/** Whether the event is a soccer match. */
fun TicketEvent.isSoccerEvent(): Boolean = sportId == SOCCER_SPORT_ID && type != EventType.LOTTO

/** Whether the pick is a fix of a system ticket. */
fun TicketEvent.isFixed(): Boolean = odd?.isFix == true

/** Whether the event has its odd (the pick and its odds) to show. */
fun TicketEvent.isOddInfoAvailable(): Boolean = odd?.oddUuid != null && odd.coefficient != null

/** Whether the event no longer counts: refunded or cancelled. */
fun TicketEvent.isVoid(): Boolean = status == EventStatusType.REFUND || status == EventStatusType.CANCELED

/** Whether the event was won with BeltaTix (super advantage). */
fun TicketEvent.hasSuperAdvantageWin(): Boolean = isBeltaTixWin == true

/** Whether the match has a visualisation: a betradar match that is not a lotto draw. */
fun TicketEvent.hasVisualisation(): Boolean = betradarId() != null && type != EventType.LOTTO

/** The market of the pick ("Final result"). */
fun TicketEvent.marketName(): String? = market?.name

/** The ids of the event's score (betradar match ids by provider); null without any. */
fun TicketEvent.scoreIds(): Map<String, String>? = externalIds?.takeIf { it.isNotEmpty() }
