package loginevents

import LQ.n_2
import app.user.model.SuperBetUser
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Logins that end outside the login screen (an identity provider, an activation link, the end of
 * a registration): each signed-in player is posted here, so an open login screen can finish as if
 * it had signed the player in itself.
 */
object LoginEventBus {

    private val subject = PublishSubject.create<SuperBetUser>()

    /** The players signed in elsewhere, from the moment of subscription. */
    @JvmStatic
    val events: n_2<SuperBetUser>
        get() = n_2.wrap(subject.hide())

    /** Announces that [user] signed in. */
    @JvmStatic
    fun post(user: SuperBetUser) {
        subject.onNext(user)
    }
}
