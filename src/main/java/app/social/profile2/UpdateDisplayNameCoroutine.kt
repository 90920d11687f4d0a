/*
 * Forwards the display name, subtitle and description to sign-up; each message that sign-up
 * reports is then shown as a snackbar on the main dispatcher.
 */
package app.social.profile2

class UpdateDisplayNameCoroutine(
    private val presenter: UserProfilePresenter,
    private val displayName: String,
    private val subtitle: String?,
    private val description: String?,
) {
    suspend operator fun invoke() {
        presenter.daltaVexStateHandler.signUp(displayName, subtitle, description) {
            SnackbarMessageCoroutine(presenter).invoke(it)
        }
    }
}
