package tickets

import com.norrivia.social.feature.app.common.ticket.model.SocialTicketReaction

/**
 * One social ticket card as the feeds, rooms, notifications and chat show it: the ticket's id,
 * the card's corner style and its reaction row. Feeds and rooms hand it back on clicks (open the
 * ticket, its bets or comments, like it); the reaction view holder binds it.
 */
data class TicketItem(
    val ticketId: String,
    /** The reaction row; null when the card shows no reactions (nothing can be liked then). */
    val reactionInfo: TicketReactionUiState?,
    /** False for cards drawn inside another card, whose top-left corner stays square. */
    val cornerRadiusEnabled: Boolean = true,
    /** The pick shown on the card's event card; null when the card shows none. */
    val pickSlot: TicketPickSlot? = null,
) {
    /** The ticket's id, under the name that the open-ticket callers use. */
    val id: String get() = ticketId

    /** The reaction row, under the name that the feed's reaction click reads. */
    val reactions: TicketReactionUiState? get() = reactionInfo

    /** The reaction row, under the name that the rooms' like click reads. */
    val reaction: TicketReactionUiState? get() = reactionInfo
}

/**
 * A ticket card's reaction row: its title and subtitle, the Lottie animation it plays and the
 * signed-in user's own reaction (null while the user has not reacted).
 */
data class TicketReactionUiState(
    val title: String?,
    val subtitle: String?,
    val animationRes: Int,
    val reaction: SocialTicketReaction?,
) {
    /** The user's own reaction, as the like actions send it along as the current one. */
    val userReaction: SocialTicketReaction? get() = reaction
}
