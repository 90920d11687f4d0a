package user

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Watches the user's account, messages, status, flags, sessions, verification and links for the
 * screens they call for; UserHandlerImpl holds the sources. The subscriptions live in
 * [disposables], which the main screen clears when it pauses.
 */
interface UserHandler {
    val disposables: CompositeDisposable
}
