package userlambdas

import app.session.UserManagerViewModel
import app.user.model.User
import config.UserConfig
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Callbacks of the session keeper ([owner]) that depend on the user [config]. Kind 26 (each new
 * player, while the config turns user updates on) follows that player's updates through the
 * keeper's user-updates manager, until the session's user is another one.
 */
class UserConfigCallbacks(
    val owner: UserManagerViewModel,
    val kind: Int,
    val config: UserConfig,
) : Function<Any, CompletableSource> {

    override fun apply(user: Any): CompletableSource = owner.userSseManager.observeUserUpdates(user as User)
}
