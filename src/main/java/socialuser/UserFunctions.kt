package socialuser

import io.reactivex.rxjava3.functions.Function
import social.user.SocialUserWrapper

/** Functions of the social user's state for its Rx streams. */
object UserFunctions {
    /** Whether the social user is signed in. */
    @JvmField
    val IS_LOGGED_IN: Function<SocialUserWrapper, Boolean> = Function { it.isLoggedIn }
}
