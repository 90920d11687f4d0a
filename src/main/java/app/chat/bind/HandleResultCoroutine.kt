package app.chat.bind

import Xd.SnackbarMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HandleResultCoroutine(val presenter: ChatPresenter) :
    suspend (SnackbarMessage) -> Unit {
    override suspend fun invoke(message: SnackbarMessage) {
        // Snackbars are shown from the main dispatcher, whatever thread the message arrives on.
        // ShowSnackbarAction is a suspend lambda of the scope (its continuation is given when it runs).
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, ShowSnackbarAction(presenter, message, null) as suspend CoroutineScope.() -> Unit)
    }
}
