/*
 * Fetches a message translation from the social REST API and stores it in the local translation
 * source, allowing one request at a time per conversation, message and language. `loadTranslation`
 * checks the local source first, then claims the key in `translationsState`, awaits the Rx call,
 * caches the result and releases the key in `finally`. `translateComment` only delegates to it.
 */
package social.translation

import logging.Logger
import app.translations.TranslationLocalSource
import app.translations.cache.CachedTranslation
import com.norrivia.core.language.LanguageType
import com.norrivia.social.data.rest.social.model.SocialCommentType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx3.await
import rest.social.RestApiManager

class TranslationRepositoryImpl(
    private val socialRestApiManager: RestApiManager,
    private val translationLocalSource: TranslationLocalSource,
) : TranslationRepository {

    /**
     * Holds the keys claimed by a running `loadTranslation`. An entry is added when it is claimed
     * and removed in that call's `finally`, so a failed request can be retried later.
     */
    private val translationsState: MutableStateFlow<Set<LoadingTranslation>> = MutableStateFlow(emptySet())

    override suspend fun loadTranslation(
        socialCommentType: SocialCommentType,
        conversationId: String,
        messageId: String,
        language: LanguageType,
    ) {
        val loadingTranslation = LoadingTranslation(conversationId, messageId, language)

        // Skip when the translation is already cached or a request for it is in flight.
        val existingTranslation = translationLocalSource.getTranslation(conversationId, messageId, language)
        if (existingTranslation != null) return
        var claimed = false
        // `update` may rerun the lambda when the set changes at the same time, so `claimed` is
        // reassigned on each attempt and ends up matching the committed one. A second caller with
        // an equal key finds it present, gets false and returns without touching the set.
        translationsState.update { currentTranslations ->
            claimed = loadingTranslation !in currentTranslations
            currentTranslations + loadingTranslation
        }
        if (!claimed) return

        try {
            // The claim above already put the key in the set, so this add leaves the set
            // unchanged.
            updateLoadingState(loadingTranslation, isLoading = true)

            val chatMessageTranslationResponse = socialRestApiManager
                .getTranslation(
                    commentType = socialCommentType,
                    commentId = conversationId,
                    messageId = messageId,
                    language = language,
                )
                .await()

            val translatedText = chatMessageTranslationResponse.translatedText
            val cachedTranslation = CachedTranslation(
                language = language,
                messageId = messageId,
                conversationId = conversationId,
                translatedText = translatedText,
            )
            translationLocalSource.addOrReplace(cachedTranslation)
        } catch (e: Exception) {
            Logger.logError(e)
            // Logs the failure and rethrows it so callers still see it; the `finally` block still
            // runs and frees the key.
            throw e
        } finally {
            updateLoadingState(loadingTranslation, isLoading = false)
        }
    }

    private fun updateLoadingState(
        loadingTranslation: LoadingTranslation,
        isLoading: Boolean,
    ) {
        translationsState.update { currentTranslations ->
            when (isLoading) {
                true -> currentTranslations + loadingTranslation
                false -> currentTranslations - loadingTranslation
            }
        }
    }

    /**
     * Translates the message [messageId] of the conversation [conversationId] (a comment list of
     * [socialCommentType]) into [language]: the chat's translate action. Same as [loadTranslation].
     */
    suspend fun translateComment(
        socialCommentType: SocialCommentType,
        conversationId: String,
        messageId: String,
        language: LanguageType,
    ) = loadTranslation(socialCommentType, conversationId, messageId, language)
}
