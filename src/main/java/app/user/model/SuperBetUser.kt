package app.user.model

import com.norrivia.user.data.model.UserBalance
import com.norrivia.user.data.model.UserData
import com.norrivia.user.data.model.UserDetails
import com.norrivia.user.data.model.UserSetting

/**
 * A signed-in player: the session's user data (id, name, flags), the player details and the
 * balance as the back end last gave them, the settings read so far and the session id.
 */
data class SuperBetUser(
    val userData: UserData,
    val userDetails: UserDetails? = null,
    val balance: UserBalance? = null,
    val settings: List<UserSetting> = emptyList(),
    val sessionId: String? = null,
) : User() {

    override val userId: String
        get() = userData.userId

    override val isKycChecked: Boolean
        get() = userData.kycChecked == true || userDetails?.kycChecked == true

    /** The player details; null until they are loaded. */
    val details: UserDetails?
        get() = userDetails

    /** The session's user data, under the name the login and config callers use. */
    val profile: UserData
        get() = userData

    /** A guest session (no registered player behind it). */
    val isGuest: Boolean
        get() = userData.isGuest == true

    /** The cash amount of the balance, or of the details when no balance was loaded yet. */
    val cashBalance: Double?
        get() = balance?.cash ?: userDetails?.cashWalletBalance
}
