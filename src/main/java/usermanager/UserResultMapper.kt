package usermanager

import app.user.model.SuperBetUser
import io.reactivex.rxjava3.functions.Function

/**
 * Pairs the signed-in [user] with a result that a login step produced for it. Kind 2 takes the
 * licence check's answer (accepted or not, null when unknown), which the login screen reads as
 * Pair(user, accepted); any other kind pairs the user with the value as it comes.
 */
class UserResultMapper(
    private val user: SuperBetUser,
    private val kind: Int,
) : Function<Any, Pair<SuperBetUser, Any?>> {

    override fun apply(t: Any): Pair<SuperBetUser, Any?> = when (kind) {
        2 -> Pair(user, t as? Boolean)
        else -> Pair(user, t)
    }
}
