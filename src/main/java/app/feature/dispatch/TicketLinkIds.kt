package app.feature.dispatch

import com.norrivia.core.link.DeepLinkParser
import com.norrivia.core.link.TicketDeepLinkData

/**
 * The tickets that notification links name (a winning friend's ticket): [parse] gives a link's
 * ticket id, [joinedIdsOrNull] the ids of several links as one comma-separated string, which the
 * ticket call (TicketsManager.load) takes.
 */
object TicketLinkIds {

    /** The ticket id of [link] (a ticket deep link); null when it names no ticket. */
    fun parse(link: String?): String? = (DeepLinkParser.parse(link) as? TicketDeepLinkData)?.ticketId
}

/** The non-null [ids] joined with commas; null when there are none. */
fun joinedIdsOrNull(ids: List<String?>): String? = ids.filterNotNull().joinToString(",").ifEmpty { null }
