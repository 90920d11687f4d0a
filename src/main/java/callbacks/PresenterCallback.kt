package callbacks

import app.social.profile2.UserProfileHandler
import app.social.profile2.UserProfilePresenter
import io.reactivex.rxjava3.functions.Consumer

/**
 * A result handed back to a screen's [presenter], by [kind]: 9, the social profile's
 * (UserProfilePresenter) notification subscription failed: the generic error is shown.
 */
class PresenterCallback(
    private val kind: Int,
    private val presenter: Any,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            9 -> UserProfileHandler(presenter as UserProfilePresenter, 3).accept(value)
            else -> throw IllegalArgumentException("PresenterCallback has no kind $kind")
        }
    }
}
