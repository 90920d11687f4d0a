package social.translation

import com.norrivia.core.language.LanguageType
import com.norrivia.social.data.rest.social.model.SocialCommentType

/** Fetches translations of chat messages and keeps them for the chats that show them. */
interface TranslationRepository {

    /**
     * Fetches the translation of [messageId] in conversation [conversationId] (a chat of kind
     * [socialCommentType]) into [language] and stores it, unless it is stored or on its way already.
     */
    suspend fun loadTranslation(
        socialCommentType: SocialCommentType,
        conversationId: String,
        messageId: String,
        language: LanguageType,
    )
}
