/*
 * Combines MessagesData with the feature config, the moderator and translation flags, the liked
 * and requested message ids, and translations keyed by string.
 */
package app.chat.bind

import social.SocialFeatureConfig

internal data class SocialMessagesDataWrapper(
    val messageData: MessagesData,
    val socialFeatureConfig: SocialFeatureConfig,
    val likedMessagesIds: Set<String>,
    val isCurrentUserModerator: Boolean,
    val isMessageTranslationEnabled: Boolean,
    val requestedTranslatedMessages: Set<String>,
    val translatedMessages: Map<String, ChatTranslation>
)
