package app.session

import android.content.Context

/**
 * The state of the Iovation (FraudForce) device check: the user config switches it on and off
 * ([isEnabled]); the SDK is initialized at most once with [context] ([isInitialized]). The
 * registration reads a blackbox only while the SDK is [isReady] and enabled.
 */
class IovationManager(val context: Context) {

    /** Follows the last user config; a later config that disables it does not undo the init. */
    @Volatile
    var isEnabled: Boolean = false

    /** Set once the FraudForce SDK has been initialized with [context]. */
    @Volatile
    var isInitialized: Boolean = false

    /** Whether a blackbox can be read: the SDK has been initialized. */
    val isReady: Boolean
        get() = isInitialized
}
