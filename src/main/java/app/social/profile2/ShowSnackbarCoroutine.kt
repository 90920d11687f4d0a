/*
 * Runs as a suspending step that hands one message to the presenter's view.
 */
package app.social.profile2

import fragment.BaseFragment
import snackbar.SnackbarMessage

/** Shows [message] in the profile screen's snackbar. */
class ShowSnackbarCoroutine(
    private val presenter: UserProfilePresenter,
    private val message: SnackbarMessage,
) {
    /**
     * Throws ClassCastException unless the presenter's view is a BaseFragment.
     */
    suspend operator fun invoke() {
        (presenter.view as BaseFragment<*>).showSnackbarMessage(message)
    }
}
