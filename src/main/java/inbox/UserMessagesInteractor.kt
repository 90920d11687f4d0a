package inbox

import appcomponent.LifecycleComponent

/**
 * The player's popup messages as the session keeper runs them with the app's lifecycle. The
 * popup-message screens are not in this build, so it has no background work of its own: it only
 * follows the app's foreground state ([isStarted]).
 */
class UserMessagesInteractor : LifecycleComponent {

    @Volatile
    var isStarted: Boolean = false
        private set

    override fun onStart() {
        isStarted = true
    }

    override fun onStop() {
        isStarted = false
    }
}
