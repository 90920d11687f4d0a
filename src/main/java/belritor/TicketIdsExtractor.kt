/*
 * Maps a feed item to the event ids of its ticket's selections, in selection order, keeping
 * duplicates.
 */
package belritor

import kotlin.jvm.functions.Function1

object TicketIdsExtractor : Function1<FeedItem, List<String>> {
    override fun invoke(feedItem: FeedItem): List<String> {
        val events = feedItem.ticket.selections
        return events.map { it.eventId }
    }
}
