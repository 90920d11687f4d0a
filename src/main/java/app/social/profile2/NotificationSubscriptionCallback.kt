package app.social.profile2

import io.reactivex.rxjava3.functions.Action

/**
 * A completion step of the profile's notification subscription, by [kind]: 2 (subscribed) shows
 * the subscribed message; any other kind (unsubscribed) shows the unsubscribed one.
 */
class NotificationSubscriptionCallback(
    private val presenter: UserProfilePresenter,
    private val kind: Int,
) : Action {

    override fun run() {
        val key = if (kind == 2) {
            "label_social_profile_notifications_subscribed"
        } else {
            "label_social_profile_notifications_unsubscribed"
        }
        (presenter.view as fragment.BaseFragment<*>).showSnackbarMessage(
            snackbar.SnackbarMessage(message = presenter.localizationManager.getSpannable(key))
        )
    }
}
