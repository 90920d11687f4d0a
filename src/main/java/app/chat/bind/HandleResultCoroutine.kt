package app.chat.bind

import app.system.snackbar.SnackbarMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HandleResultCoroutine(val presenter: CommentsPresenter) :
    suspend (SnackbarMessage) -> Unit {
    override suspend fun invoke(message: SnackbarMessage) {
        // Snackbars are shown from the main dispatcher, whatever thread the message arrives on.
        withContext(Dispatchers.Main, ShowSnackbarAction(presenter, message))
    }
}
