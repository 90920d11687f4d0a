package app.user.data

import app.user.model.UsernameState
import io.reactivex.rxjava3.core.Single

/** The stored login of the player ([UsernameState]), read from [source] on each subscription. */
class UserStateRepository(
    private val source: () -> UsernameState?,
) {

    /** The stored credentials; fails with NoSuchElementException when none are stored. */
    fun fetchUsernameState(): Single<UsernameState> =
        Single.fromCallable { source() ?: throw NoSuchElementException("No stored user name") }
}
