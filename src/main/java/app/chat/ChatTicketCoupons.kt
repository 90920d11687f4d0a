package app.chat

import com.norrivia.social.feature.app.common.ticket.model.SocialTicketUiState

/**
 * The picks of a ticket attached to a chat message, as its row lists them (GcmUtils.bindSelectionView):
 * the chat's ticket state carries only the ticket's id, so it lists none (the row names the ticket).
 */
internal val SocialTicketUiState.coupons: List<String>
    get() = emptyList()
