package belritor

/**
 * The loaded tickets of a social ticket feed ([tickets], in feed order), the items shown between
 * or after them that are not tickets ([extraItems], null when there are none), and the tickets that
 * a refresh found on the back end but that are not shown yet ([newTickets]: the feed offers them
 * instead of replacing the list under the reader; null when there are none).
 */
data class TicketsWrapper(
    val tickets: List<FeedItem>,
    val extraItems: List<Any>?,
    val newTickets: List<FeedItem>? = null,
) {
    /** The loaded tickets ([tickets]), under the name that the room tickets' mapper reads. */
    val items: List<FeedItem> get() = tickets

    /**
     * The offer events of the tickets' selections, which the room tickets' mapper attaches by id;
     * this page carries none, so the selections keep no event info.
     */
    val selectionEvents: List<events.ApiEvent> get() = emptyList()
}

/** The feed's tickets under the name that the feed's readers (room and profile feeds) use. */
typealias FeedWrapper = TicketsWrapper
