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
)
