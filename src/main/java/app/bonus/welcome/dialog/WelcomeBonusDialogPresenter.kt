package app.bonus.welcome.dialog

import analytics.AccountAnalyticsLogger
import app.user.model.User
import com.norrivia.core.presenter.BasePresenter

/**
 * The welcome bonus dialog's presenter: its "more information" tap is logged through [analytics]
 * and, for the session's user ([userRepository], an app.user.repository.UserRepository), opens
 * the offer's details page through [openDetails].
 */
class WelcomeBonusDialogPresenter(
    val analytics: AccountAnalyticsLogger,
    val userRepository: Any,
    private val openDetails: (url: String, user: User) -> Unit,
) : BasePresenter<Any>() {

    /** Opens the details page [url] for [user]. */
    fun openDetailsPage(url: String, user: User) = openDetails(url, user)
}
