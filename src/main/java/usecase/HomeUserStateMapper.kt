package usecase

import app.user.model.User
import io.reactivex.rxjava3.functions.Function
import model.HomeUserState

/** What the home list needs of a user value: signed in or not, and the user's id. */
object HomeUserStateMapper : Function<User, HomeUserState> {
    override fun apply(user: User): HomeUserState = HomeUserState(user.isLoggedOut, user.userId)
}
