package translationrepo

import app.translations.cache.CachedTranslation
import com.norrivia.core.language.LanguageType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * Chat message translations: those saved ([localDataSource]) and those asked for and not back yet
 * ([pendingTranslations]).
 */
class MessageTranslationRepositoryImpl(
    val localDataSource: MessageTranslationLocalDataSource,
) : MessageTranslationRepository {

    private val pending = MutableStateFlow<Set<PendingTranslation>>(emptySet())

    val pendingTranslations: StateFlow<Set<PendingTranslation>>
        get() = pending

    fun setPending(translation: PendingTranslation, isPending: Boolean) {
        pending.value = if (isPending) pending.value + translation else pending.value - translation
    }
}

/** A translation asked for: the message [messageId] of [conversationId] into [language]. */
data class PendingTranslation(
    val conversationId: String,
    val messageId: String,
    val language: LanguageType,
)

/** The saved translations ([translationDao]). */
class MessageTranslationLocalDataSource(
    val translationDao: MessageTranslationDao,
)

/** The saved message translations, observed per conversation and language. */
class MessageTranslationDao {

    private val saved = MutableStateFlow<List<CachedTranslation>>(emptyList())

    fun insert(translation: CachedTranslation) {
        saved.value = saved.value.filterNot {
            it.conversationId == translation.conversationId && it.messageId == translation.messageId &&
                it.language == translation.language
        } + translation
    }

    fun observeTranslations(conversationId: String, language: LanguageType): Flow<List<CachedTranslation>> =
        saved.map { list -> list.filter { it.conversationId == conversationId && it.language == language } }
}
