package app.session

import io.reactivex.rxjava3.functions.Action

/**
 * The session keeper's start-up work on [userManager] (kind 0): its [UserManagerInitializer.initialize],
 * run on the thread that subscribes.
 */
class UserManagerInitTask(val userManager: UserManagerImpl, val kind: Int) : Action {
    override fun run() {
        userManager.initialize()
    }
}
