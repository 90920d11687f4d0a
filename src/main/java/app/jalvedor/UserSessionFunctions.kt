package app.jalvedor

import app.user.UserState
import app.user.model.SuperBetUser
import app.user.model.User
import com.norrivia.core.model.CountryType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

/**
 * The mappings of [provider]'s streams that read the provider, by [kind]:
 * - 0: a [UserState] to the player's country code (empty while unknown);
 * - 1: a [User] to whether the country's product licences apply to the player (a signed-in
 *   player of the Napoleon country);
 * - 2: a [User] to the player's cash balance (empty while logged out or not loaded);
 * - 3: a [User] to its session state ([UserSessionProvider.toSessionState]);
 * - 4: the loaded account's [User] to a single of its [UserState]; fails while logged out;
 * - 5: a [UserState] to the player's details.
 */
class UserSessionFunctions(
    private val provider: UserSessionProvider,
    private val kind: Int,
) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (kind) {
        0 -> Optional.ofNullable((value as UserState).profile.countryCode)
        1 -> (value as User).isLoggedIn && provider.countryConfig.country === CountryType.NAPOLEON
        2 -> Optional.ofNullable((value as? SuperBetUser)?.cashBalance)
        3 -> UserSessionProvider.toSessionState(provider, UserState(value as User))
        4 -> {
            val user = value as User
            if (user.isLoggedOut) {
                Single.error(IllegalStateException("No player is signed in"))
            } else {
                Single.just(UserState(user))
            }
        }
        else -> {
            val state = value as UserState
            state.details ?: UserState.Details(
                userName = state.socialUser?.username,
                currencyId = null,
                birthDate = null,
            )
        }
    }
}

/** The year of this date and time, which the session's age reads. */
internal fun org.joda.time.DateTime.o(): Int = year

/** The year of this birth date, which the session's age reads. */
internal fun org.joda.time.DateTime.m(): Int = year
