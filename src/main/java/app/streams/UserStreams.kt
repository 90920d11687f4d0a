package app.streams

import app.user.UserState
import app.user.model.User
import io.reactivex.rxjava3.core.Observable
import java.util.Optional

/** The user session's combined streams. */
object UserStreams {

    /**
     * The app's user with the player's social profile: a new [UserState] on each user change and
     * each social profile load. A failed or missing social profile leaves it out; a social profile
     * of another player than the signed-in one (its user id is not his) is left out too.
     */
    @JvmStatic
    fun withSocialUser(
        users: Observable<User>,
        socialUsers: Observable<Result<com.norrivia.social.data.User>>,
    ): Observable<UserState> {
        val social = socialUsers
            .map { result -> Optional.ofNullable(result.getOrNull()) }
            .startWithItem(Optional.empty())
        return Observable.combineLatest(users, social) { user, socialUser ->
            UserState(user, socialUser.orElse(null)?.takeIf { user.isLoggedIn && it.userId == user.userId })
        }
    }
}
