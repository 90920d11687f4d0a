/*
 * Shows a snackbar message for the presenter, switching to the main dispatcher first so the view
 * is touched on the UI thread.
 */
package app.social.profile2

import snackbar.SnackbarMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SnackbarMessageCoroutine(
    private val presenter: UserProfilePresenter,
) {
    suspend operator fun invoke(message: SnackbarMessage) {
        withContext(Dispatchers.Main) {
            ShowSnackbarCoroutine(presenter, message).invoke()
        }
    }
}
