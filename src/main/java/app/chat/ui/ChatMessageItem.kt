package app.chat.ui

import com.norrivia.social.feature.app.common.ticket.model.SocialTicketUiState
import com.norrivia.social.feature.ui.common.user.SocialUserUiState

/**
 * One message row of a chat or comments list, as ChatMessageViewHolder binds it and the chat's
 * listeners (clicks, long-press menu, translation, reply and edit in ChatInputView) hand it back.
 *
 * [id] is the message's id (translation, analytics, expand), [correlationId] the id that the
 * client gave it when it was sent (the profane-content reveal keeps these). [user] is the author
 * as the avatar and the profile click take it; [author] is what the row's name line shows.
 * [isMine] marks the current user's own messages and [isIncoming] the others' (system rows are
 * neither). [replyTo] is the quoted message that this one answers.
 */
data class ChatMessageItem(
    val id: String,
    val correlationId: String = "",
    val user: SocialUserUiState? = null,
    val author: Author? = null,
    /** Accessibility label of the avatar. */
    val userLabel: String? = null,
    /** Accessibility label of the whole row. */
    val messageLabel: String? = null,
    val isIncoming: Boolean = false,
    val isMine: Boolean = false,
    /** The resolved colour of the message bubble. */
    val bubbleColor: Int = 0,
    /** The message's text (its translation when one is shown), split into words for the mention and link spans. */
    val messageText: String? = null,
    /** The message's own text, as the composer takes it to edit the message. */
    val text: String? = null,
    /** Whether a long message is shown in full rather than cut after five lines. */
    val isExpanded: Boolean = true,
    /** The "more" label appended to a cut message. */
    val suffix: CharSequence? = null,
    val isBlocked: Boolean = false,
    /** Whether tapping the bubble opens what the message points at (a system row's link). */
    val canOpen: Boolean = false,
    /** Whether a long press shows the actions menu ([menuItems]). */
    val hasMenu: Boolean = false,
    val menuItems: List<CommentActionItem> = emptyList(),
    val replyTo: ChatMessageItem? = null,
    /** The quoted text and author that the composer shows while replying to or editing this message. */
    val quotedText: String? = null,
    val quotedAuthor: String? = null,
    /** The message could not be sent. */
    val isError: Boolean = false,
    /** A row written by the service (join, leave, ...), not by a user. */
    val isSystem: Boolean = false,
    /** How long ago the message was written ("5 min"): after its text, or beside the translation label. */
    val plainText: CharSequence? = null,
    val canTranslate: Boolean = false,
    /** The translation label ("Show translation" / "Show original"). */
    val translatedText: CharSequence? = null,
    /** The id of the attached ticket; non-null when the message carries one. */
    val ticketData: String? = null,
    /** The attached ticket once it is loaded. */
    val ticket: SocialTicketUiState? = null,
    /** The attached ticket's error text when it could not be loaded. */
    val ticketInfo: String? = null,
    val linkPreview: LinkPreviewItem? = null,
    val likes: CommentLikesState? = null,
) {

    /** The name line of a message row: the author's display name and verified badge. */
    data class Author(
        val id: String,
        val displayName: String?,
        val isVerified: Boolean = false,
    )
}
