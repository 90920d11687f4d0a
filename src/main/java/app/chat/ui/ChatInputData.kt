/*
 * Bundles all the inputs for building the chat screen's state. These are the wrapped messages, the
 * grouped events, an optional ticket item, the chat state and feature config, and the target id
 * and type. It also holds theme and moderator flags, plus translation data: which messages were
 * requested for translation and the translated texts, both keyed by string.
 */
package app.chat.ui

import com.norrivia.social.feature.app.chat.ui.model.ChatState
import com.norrivia.social.feature.ui.comments.model.CommentsArgData
import belritor.FeedItem
import message.MessagesWrapper
import social.SocialFeatureConfig

data class ChatInputData(
    val messagesWrapper: MessagesWrapper,
    val eventList: List<GroupedEventUiState>,
    val ticketWrapper: FeedItem?,
    val state: ChatState,
    val socialFeatureConfig: SocialFeatureConfig,
    val targetIdWithSuffix: String,
    val targetType: CommentsArgData.Type,
    val isDarkTheme: Boolean,
    val isCurrentUserModerator: Boolean,
    val isMessageTranslationEnabled: Boolean,
    val requestedTranslatedMessages: Set<String>,
    val translatedMessages: Map<String, String>
)
