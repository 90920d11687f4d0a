package app.translations

import app.translations.cache.CachedTranslation
import com.norrivia.core.language.LanguageType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The message translations the app has fetched, one per conversation, message and language, kept
 * while the app runs.
 */
class TranslationLocalSource {

    private data class Key(val conversationId: String, val messageId: String, val language: LanguageType)

    private val translations = MutableStateFlow<Map<Key, CachedTranslation>>(emptyMap())

    /** The stored translation of [messageId] in [conversationId] into [language], or null. */
    fun getTranslation(conversationId: String, messageId: String, language: LanguageType): CachedTranslation? =
        translations.value[Key(conversationId, messageId, language)]

    /** Stores [translation], replacing an earlier one of the same message and language. */
    fun addOrReplace(translation: CachedTranslation) {
        translations.update {
            it + (Key(translation.conversationId, translation.messageId, translation.language) to translation)
        }
    }
}
