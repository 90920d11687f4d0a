/*
 * Acts as one RxJava Function whose behaviour depends on the type code given at construction. The
 * input is Any and each branch casts it, so an input of the wrong type throws ClassCastException.
 * Code 0 expects a pair of user and social-user Result, code 4 expects UserData, and every other
 * code expects a NorriViaUser. Code 3 and any unlisted code both delegate to
 * dependencies.toSessionState.
 */
package app.jalvedor

import app.account.NorriViaUser
import app.config4.AppConfig3
import com.norrivia.social.data.User
import com.norrivia.user.data.model.UserData
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.H_2
import profile.UserProfileData
import socialauth.SocialSession
import tracking.TrackingUser
import app.session.UserManagerImpl
import userutils.getEmail
import wallet.balance

class NorriviaUserMapper(
    val dependencies: UserAccountService,
    val type: Int,
) : Function<Any, Any> {
    override fun apply(v: Any): Any {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val pair = v as Pair<NorriViaUser, Result<User>>
                return with(pair.first) {
                    // A failed social Result gives a null image URL through getOrNull, and a
                    // non-numeric user id becomes null through toLongOrNull.
                    UserProfileData(
                        this.isLoggedIn(),
                        this.getUserId()?.toLongOrNull(),
                        this.getUserDetails()?.username,
                        this.getEmail(),
                        pair.second.getOrNull()?.imageUrl,
                        this.getSessionId(),
                        this.balance(),
                    )
                }
            }

            1 -> {
                val norriViaUser = v as NorriViaUser
                return TrackingUser(
                    norriViaUser.getUserId(),
                    norriViaUser.balance(),
                    norriViaUser.getSession().getId(),
                    (dependencies.countryConfig as AppConfig3).featureEnabled,
                )
            }

            2 -> {
                val norriViaUser = v as NorriViaUser
                val userId = norriViaUser.getUserId()
                // accountId equals userId only when Cognito data is stored for that id. For
                // example, id "42" with stored data gives accountId "42" and that data's idToken;
                // otherwise both are null.
                val cognitoUserId = userId?.takeIf {
                    dependencies.socialPreferences.getCognitoData(
                        it
                    ) != null
                }
                return SocialSession(
                    sessionId = norriViaUser.getSession().getId(),
                    userId = userId,
                    accountId = cognitoUserId,
                    idToken = (userId
                        ?.let { dependencies.socialPreferences.getCognitoData(it)?.idToken })
                )
            }

            3 -> {
                val norriViaUser = v as NorriViaUser
                return dependencies.toSessionState(norriViaUser)
            }

            4 -> {
                // The cast only checks the type. The value itself is not used afterwards.
                v as UserData
                return H_2((dependencies.userManager as UserManagerImpl).subscribeOnIo())
            }

            else -> {
                val norriViaUser = v as NorriViaUser
                return dependencies.toSessionState(norriViaUser)
            }
        }
    }
}
