package attachment

import com.norrivia.social.feature.app.common.ticket.model.SocialTicketUiState

/**
 * A ticket attached to the message being written (ChatInputView.ticketStatus): the [ticket] with
 * the status section that the composer previews. A chat message's ticket ([SocialTicketUiState])
 * carries only its id, so an attachment made from one has no status to preview.
 */
class TicketAttachment(uiState: SocialTicketUiState) {

    val ticket: AttachedTicket = AttachedTicket(uiState.id, status = null)
}

/** An attached ticket: its [id] and, when known, its [status] section. */
data class AttachedTicket(
    val id: String,
    val status: AttachedTicketStatus?,
)

/**
 * The status section of an attached ticket: the status view's [model], the [percentage] badge, the
 * won and lost counts and the two labels under them.
 */
data class AttachedTicketStatus(
    val model: Any?,
    val percentage: PercentageBadge?,
    val wonCount: CharSequence?,
    val lostCount: CharSequence?,
    val leftLabel: CharSequence?,
    val rightLabel: CharSequence?,
)

/** A percentage badge: its [text], text colour and background colour (colour resources or attributes). */
data class PercentageBadge(
    val text: CharSequence?,
    val textColorRes: Int?,
    val backgroundColorRes: Int?,
)
