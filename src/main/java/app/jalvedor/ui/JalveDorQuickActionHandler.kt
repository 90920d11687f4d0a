/*
 * Runs the snackbar actions that the fragment attaches: kind 0 for deposit stimulation, 1 for
 * insufficient funds and 2 for the login error. Each branch tells the presenter before navigating.
 */
package app.jalvedor.ui

import com.norrivia.user.navigation.UserScreenType

// Kinds 0 and 1 open the deposit screen, any other kind opens login.
class JalveDorQuickActionHandler(
    private val fragment: JalveDorFragment,
    private val clickKind: Int,
) : Function0<Unit> {

    override fun invoke() = handleClick()

    private fun handleClick() {
        when (clickKind) {
            0 -> {
                // Only kind 0 checks for a context at tap time; without one, neither the presenter
                // nor navigation is called.
                if (fragment.context != null) {
                    fragment.getPresenter().quickDepositClicked()
                    fragment.navigateTo(UserScreenType.DEPOSIT, null)
                }
            }

            1 -> {
                fragment.getPresenter().quickDepositClicked()
                fragment.navigateTo(UserScreenType.DEPOSIT, null)
            }

            else -> {
                fragment.getPresenter().onLoginClick()
                fragment.onLogInClick()
            }
        }
    }
}
