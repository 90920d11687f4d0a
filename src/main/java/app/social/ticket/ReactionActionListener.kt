package app.social.ticket

import com.norrivia.social.feature.app.common.ticket.model.SocialTicketReaction
import tickets.TicketItem

/**
 * The actions of a ticket card's reaction row: the info button, and the reaction toggle, which
 * adds the user's like or, when the user already likes the ticket, takes it back. The card hands
 * each action to its [AnimationListenerRegistry] with [onAction].
 */
interface ReactionActionListener {

    /** The info button of [ticket]'s reaction row was tapped. */
    fun ticketInfoButtonClicked(ticket: TicketItem): TicketReactionAction =
        TicketReactionAction.InfoClicked(ticket)

    /** The reaction toggle of [ticket] was tapped: it adds a like, or removes the user's like. */
    fun ticketAddReactionButtonClicked(ticket: TicketItem): TicketReactionAction =
        if (ticket.reactionInfo?.reaction == SocialTicketReaction.LIKE) {
            TicketReactionAction.RemoveReaction(ticket)
        } else {
            TicketReactionAction.AddReaction(ticket)
        }
}

/** What a ticket card's reaction row reports, with the card's ticket. */
sealed class TicketReactionAction {
    abstract val ticket: TicketItem

    /** The info button: the screen shows who reacted and what the reactions mean. */
    data class InfoClicked(override val ticket: TicketItem) : TicketReactionAction()

    /** The toggle on a ticket that the user does not like yet. */
    data class AddReaction(override val ticket: TicketItem) : TicketReactionAction()

    /** The toggle on a ticket that the user already likes. */
    data class RemoveReaction(override val ticket: TicketItem) : TicketReactionAction()
}

/**
 * Hands [action] to this registry: the info button notifies the ticket's listener, and the
 * reaction toggle adds or removes the user's reaction on the ticket.
 */
fun AnimationListenerRegistry.onAction(action: TicketReactionAction) {
    when (action) {
        is TicketReactionAction.InfoClicked -> notifyListener(action.ticket)
        is TicketReactionAction.AddReaction -> addListener(action.ticket)
        is TicketReactionAction.RemoveReaction -> removeListener(action.ticket)
    }
}
