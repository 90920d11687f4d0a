package feedfilter

import belritor.FeedItem

/**
 * Which feed items are hidden from the feed: the tickets of [hiddenTicketIds] and, when
 * [hidePinned], the pinned ones. The feed keeps the items that are not hidden.
 */
class FeedItemFilter(
    private val hiddenTicketIds: Set<String> = emptySet(),
    private val hidePinned: Boolean = false,
) {
    fun isHidden(item: FeedItem): Boolean =
        item.ticket.id in hiddenTicketIds || (hidePinned && item.isPinned == true)
}
