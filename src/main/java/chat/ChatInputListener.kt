package chat

import app.chat.bind.ChatActionBinder
import app.chat.bind.TicketClickCallback

/**
 * Data class, so two listeners are equal only when every callback is equal.
 */
data class ChatInputListener(
    val onCreateMessage: ChatActionBinder,
    val onCreateReplyMessage: ChatActionBinder,
    val onEditMessage: ChatActionBinder,
    val onAttachTicketClicked: TicketClickCallback,
    val onTextForLinkMetadataChanged: ChatActionBinder,
)
