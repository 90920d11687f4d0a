package app.user

import app.user.model.SuperBetUser
import app.user.model.User
import com.norrivia.user.data.model.UserSetting
import org.joda.time.DateTime

/**
 * The session's user as the user session streams read it: the app's [user] (signed in or not)
 * with the social profile of the same player, when the social back end knows one ([socialUser]).
 * The social profile's country comes before the account's.
 */
data class UserState(
    val user: User,
    val socialUser: com.norrivia.social.data.User? = null,
) {
    private val signedIn: SuperBetUser?
        get() = user as? SuperBetUser

    val isLoggedOut: Boolean
        get() = user.isLoggedOut

    /** The signed-in player's user name (the details', else the session's); null while logged out. */
    fun name(): String? = signedIn?.let { signed -> signed.details?.username ?: signed.profile.username }

    val userId: String?
        get() = user.userId

    val sessionId: String?
        get() = signedIn?.sessionId

    /** Where the player is: the country code of the social profile, else of the account. */
    val profile: Profile
        get() = Profile(socialUser?.countryCode?.takeIf { it.isNotBlank() } ?: signedIn?.profile?.country)

    /** The player details; null while logged out or before the details are loaded. */
    val details: Details?
        get() = signedIn?.let { signed ->
            val loaded = signed.details ?: return@let null
            Details(
                userName = loaded.username ?: signed.profile.username,
                currencyId = loaded.currency ?: signed.profile.currency,
                birthDate = null,
            )
        }

    /** The player's settings as the back end last gave them; empty while logged out. */
    val settings: List<UserSetting>
        get() = signedIn?.settings.orEmpty()

    /** The player's country. */
    data class Profile(val countryCode: String?)

    /** The player's name, currency and birth date (null when the back end gave none). */
    data class Details(
        val userName: String?,
        val currencyId: String?,
        val birthDate: DateTime?,
    )
}
