package app.social.profile2

import analytics.social.UserSubscribeClick
import com.norrivia.core.analytics.model.socialclick.UserSubscribeToggle

/** Reports the subscribe toggle [toggle] on the profile's user to analytics. */
class SubscribeToggleCoroutine(
    private val presenter: UserProfilePresenter,
    private val toggle: UserSubscribeToggle,
) {
    suspend operator fun invoke() {
        presenter.analyticsLogger.log(UserSubscribeClick(presenter.argData.userId, toggle))
    }
}
