/*
 * Bundles the comments, an optional ticket wrapper that may be null, and the chat state into one
 * value.
 */
package app.chat.bind

import com.norrivia.social.feature.app.chat.ui.model.ChatState
import comments.SocialCommentsWrapper
import belritor.SocialTicketWrapper

internal data class MessagesData(
    val socialCommentsWrapper: SocialCommentsWrapper,
    val socialTicketWrapper: SocialTicketWrapper?,
    val chatState: ChatState
)
