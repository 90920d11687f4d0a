package belritor

/**
 * The ticket that a ticket chat comments on ([ticket], as the feeds show it), with the number of
 * its comments ([commentsCount]).
 */
data class SocialTicketWrapper(
    val ticket: FeedItem,
    val commentsCount: Int = 0,
)
