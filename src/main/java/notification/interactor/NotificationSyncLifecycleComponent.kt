package notification.interactor

import appcomponent.LifecycleComponent

/**
 * Runs the push settings sync ([interactor], with the settings interactor it holds) with the app:
 * created once, when the app's first activity is, and then left running while the app lives, so
 * that each change of the player's notification choices reaches the push service.
 */
class NotificationSyncLifecycleComponent(
    private val interactor: NotificationSyncInteractor,
) : LifecycleComponent {

    override fun onCreate() {
        interactor.onCreate()
    }
}
