package inbox

import appcomponent.LifecycleComponent

/**
 * The player's inbox as the session keeper runs it with the app's lifecycle. Its screens and their
 * data are not in this build (the inbox views are missing), so it has no background work of its
 * own: it only follows the app's foreground state ([isStarted]).
 */
class InboxInteractor : LifecycleComponent {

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
