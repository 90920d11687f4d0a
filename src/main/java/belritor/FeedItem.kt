package belritor

import com.norrivia.social.data.Reaction
import com.norrivia.social.data.data.ticket.domain.model.SocialTicket
import social.friends.state.SocialFriendWithState

/**
 * A ticket of the social feed with what the feed shows around it: its owner ([friend]: the user who
 * shared it, with the signed-in user's follow state toward him), the reaction counts of everyone
 * ([reactions]), the comments count ([count]), the signed-in user's own reactions
 * ([userReactions]) and whether it is pinned (in a room or chat).
 *
 * The ticket feed (TicketReactionsViewModel) builds one per ticket of a page, the tickets cache
 * keeps them by ticket id, and the chat shows the ticket a comment is attached to.
 */
data class FeedItem(
    val ticket: SocialTicket,
    val friend: SocialFriendWithState?,
    val reactions: List<Reaction>?,
    val count: Int?,
    val userReactions: List<Reaction>?,
    val isPinned: Boolean? = null,
) {
    /** The ticket, under the name that the room tickets' mapper reads. */
    val entity: SocialTicket get() = ticket

    /** Whether the ticket is pinned, as the room tickets' mapper passes it on to the ticket card. */
    val isVisible: Boolean? get() = isPinned

    /** The ticket's place in a room's list; the back end gives none, so the page's order stands. */
    val sortOrder: Int? get() = null
}
