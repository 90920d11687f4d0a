/*
 * Starts a handler request for one message of a chat in a given locale. It passes
 * HandleResultCoroutine as reportClickHandler, and that callback shows any SnackbarMessage it
 * receives on the main dispatcher.
 */
package app.chat.bind

import kotlinx.coroutines.CoroutineScope

class FetchCoroutine(
    val presenter: ChatPresenter,
    val chatId: String,
    val messageId: String,
    val locale: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val handler = presenter.daltaVexStateHandler

        val onResult = HandleResultCoroutine(presenter = presenter)

        val labelProvider = chatId
        handler.signUpWithDefaults(
            chatId = labelProvider,
            messageId = messageId,
            locale = locale,
            reportClickHandler = onResult,
        )
    }
}
