package ticketdto

import com.norrivia.social.data.providers.ticket.SocialNorriviaTicketItem
import org.joda.time.DateTime

/**
 * One selection of a [TicketDto]. Every field may be missing in the back end's answer; the ticket
 * mapper drops selections without an odd name, event id, market name or team names.
 */
data class TicketSelectionDto(
  val eventId: String?,
  val oddName: String?,
  val status: SocialNorriviaTicketItem.Status?,
  val specialName: String?,
  val team1Name: String?,
  val team2Name: String?,
  val marketName: String?,
  val date: DateTime?,
  val coefficient: Double,
  /** The selection's own id on the ticket, and its odd's id in the offer. */
  val id: String? = null,
  val oddId: String? = null,
  /** The offer's id of the event's sport (numeric, sent as text). */
  val sportId: String? = null,
  /** Whether the pick was made on the live offer, and whether it is a leg of a combined (same-game) pick. */
  val isLive: Boolean = false,
  val isCombined: Boolean = false,
) {
  /** The pick as the cards show it: the odd's name, or the special's name when it has none. */
  fun getSelectionName(): String? = oddName ?: specialName
}
