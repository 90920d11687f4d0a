package chat

/**
 * What the chat's composer (ChatInputView) reports to its screen: the send button ([onSendClicked]:
 * [onSendButtonClicked]), the cancel button of a reply or edit in progress ([onCancelClicked]: both
 * [onMessageEditCanceled] and [onMessageReplyCanceled], the presenter drops the one it holds), a user
 * picked from the mention list ([onUserTagged]) and each change of the typed text
 * ([onTextChanged]: [onInputMessageChanged]).
 *
 * Data class, so two listeners are equal only when every callback is equal.
 *
 * The first commit also declared it over the comments screen's ChatActionBinder callbacks (create,
 * reply, edit, attach ticket, link metadata); the chat screen (ChatFragment) builds it from its
 * presenter's functions, and that form has no caller here.
 */
data class ChatInputListener(
    val onSendButtonClicked: () -> Unit,
    val onMessageEditCanceled: () -> Unit,
    val onMessageReplyCanceled: () -> Unit,
    val onUserTagged: (String) -> Unit,
    val onInputMessageChanged: (String) -> Unit,
    val onAttachTicketClicked: () -> Unit = {},
    val onTicketAttachmentClosed: () -> Unit = {},
) {

    fun onSendClicked() = onSendButtonClicked()

    fun onCancelClicked() {
        onMessageEditCanceled()
        onMessageReplyCanceled()
    }

    /** The attach button: the screen opens the share-ticket sheet to pick the ticket to attach. */
    fun onAttachClicked() = onAttachTicketClicked()

    /** The attached ticket's close button: the message goes without it. */
    fun onCloseTicketAttachmentClicked() = onTicketAttachmentClosed()

    fun onTextChanged(text: String) = onInputMessageChanged(text)
}
