/*
 * Toggles the translation of one chat message through the presenter's shared requestedTranslations
 * flow. A tap on a message not yet requested adds its id, then asks the translation repository to
 * translate it into the current language. The id is removed again if that call is cancelled or
 * fails, so the set only keeps ids whose request was made and not undone. The repository is never
 * called on the tap that hides a translation.
 */
package app.chat.bind

import analytics.social.ChatMessageTranslationClick
import app.chat.ui.ChatMessageItem
import language.LanguageManager as AppLanguageProvider
import app.dispatch3.targetId
import logging.Logger as ErrorLogger
import app.social.mapper.toSocialCommentType
import social.translation.TranslationRepositoryImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SendCommentCoroutine(
    val presenter: CommentsPresenter,
    val menuItem: ChatMessageItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val argsData = presenter.argsData
        // Translations use the app's current language; the provider must be a LanguageManager, or
        // this cast throws.
        val language = (presenter.languageProvider as AppLanguageProvider).currentLanguage()
        val requestedTranslations = presenter.requestedTranslations
        val messageId = menuItem.id

        // A second tap on an already requested message hides the translation again.
        if (requestedTranslations.value.contains(messageId)) {
            requestedTranslations.update { it - messageId }
            return
        }
        requestedTranslations.update { it + messageId }

        try {
            (presenter.translationRepository as TranslationRepositoryImpl).translateComment(
                toSocialCommentType(argsData.type),
                argsData.targetId,
                menuItem.id,
                language,
            )
        } catch (exception: CancellationException) {
            // On cancellation the id is removed and the exception rethrown, so the coroutine still
            // ends cancelled and no analytics event is logged.
            requestedTranslations.update { it - menuItem.id }
            throw exception
        } catch (exception: Exception) {
            // Other failures are logged, undo the request and show the mapper's technical error
            // snackbar; execution then continues to the click logging below.
            ErrorLogger.error(exception)
            requestedTranslations.update { it - menuItem.id }
            val view = presenter.view
            val message = presenter.chatMapper.technicalErrorSnackbar.value
            view.showSnackbarMessage(message)
        }

        // Logged after both successful and failed translations, but never on the hiding tap, which
        // returns early.
        presenter.analyticsEventLogger.logEvent(
            event = ChatMessageTranslationClick(messageId = menuItem.id),
        )
    }
}
