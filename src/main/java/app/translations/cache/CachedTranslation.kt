package app.translations.cache

import com.norrivia.core.language.LanguageType

/** A chat message translated into [language], kept so that it is fetched only once. */
data class CachedTranslation(
    val language: LanguageType,
    val messageId: String,
    val conversationId: String,
    val translatedText: String,
)
