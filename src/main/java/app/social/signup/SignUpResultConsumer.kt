/*
 * Rx consumer whose handling depends on id, and a wrong input type throws ClassCastException. With
 * id 0 it expects a SessionState and, when that state has a user id, launches
 * sendPendingRegistration on the owner's scope. With any other id it expects a SocialUserWrapper
 * and, once a user is present, clears the persisted dynamic link and acts on a stored follow-user
 * id.
 */
package app.social.signup

import app.dispatch3.DispatchingHandler
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.launch
import session.SessionState
import social.user.SocialUserWrapper
import utils.AppUtils

class SignUpResultConsumer(
    val owner: SocialSignUpManager,
    val id: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (id) {
            0 -> {
                val sessionState = t as SessionState
                if (sessionState.userId != null) {
                    owner.scope.launch {
                        owner.sendPendingRegistration(sessionState)
                    }
                }
            }

            else -> {
                val user = (t as SocialUserWrapper).user
                if (user != null) {
                    owner.dynamicLinkManager.persistDynamicLink(null)
                    val prefs = owner.socialPreferences
                    val followUserIdAfterSignUp = prefs.getFollowUserIdAfterSignUp()
                    // The stored id is acted on only when it differs from the signed-in user's own
                    // id; if the two are equal, it stays in preferences.
                    if (followUserIdAfterSignUp != null &&
                        followUserIdAfterSignUp != user.userId
                    ) {
                        // The stored id is cleared before the fetch starts; the fetched user goes
                        // to a DispatchingHandler with kind 16 and the id, and errors go to the
                        // default logger.
                        prefs.setFollowUserIdAfterSignUp(null)
                        AppUtils.addDisposable(
                            owner.disposables,
                            owner.socialFriendsInteractor
                                .getUserSingle(followUserIdAfterSignUp)
                                .subscribe(
                                    DispatchingHandler(
                                        target = owner,
                                        kind = 16,
                                        argument = followUserIdAfterSignUp
                                    ),
                                    ErrorLogConsumer.DEFAULT_LOGGER
                                )
                        )
                    }
                }
            }
        }
    }
}
