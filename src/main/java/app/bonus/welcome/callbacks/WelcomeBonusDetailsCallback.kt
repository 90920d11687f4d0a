package app.bonus.welcome.callbacks

import app.bonus.welcome.dialog.WelcomeBonusDialogPresenter
import app.bonus.welcome.dialog.model.WelcomeBonusDialogViewModel
import app.user.model.User

/**
 * A callback of the welcome bonus dialog, picked by [kind]. Kind 7 takes the session's [User] and
 * opens the offer's details page ([detailsUrl]) for them.
 */
class WelcomeBonusDetailsCallback(
    val kind: Int,
    val presenter: WelcomeBonusDialogPresenter,
    val viewModel: WelcomeBonusDialogViewModel,
    val detailsUrl: String,
) : (User) -> Unit {

    override fun invoke(user: User) {
        when (kind) {
            7 -> presenter.openDetailsPage(detailsUrl, user)
            else -> throw IllegalArgumentException("No welcome bonus callback of kind $kind")
        }
    }
}
