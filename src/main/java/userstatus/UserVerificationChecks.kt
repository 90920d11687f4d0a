package userstatus

import app.session.UserManager
import app.user.model.SuperBetUser
import app.user.model.User

/** The identity-verification (KYC) state of a user. */
object UserVerificationChecks {

    /** A signed-in player whose identity documents were checked. */
    @JvmStatic
    fun isVerified(user: User): Boolean = user is SuperBetUser && user.isKycChecked

    /**
     * Whether the player's verification waits for the back end's check: his details say he must
     * still verify by SMS. A logged-out user has nothing pending.
     */
    @JvmStatic
    fun isVerificationPending(user: User, userManager: UserManager): Boolean {
        val player = user as? SuperBetUser ?: return false
        return player.userDetails?.shouldVerifySms == true || player.userData.shouldVerifySms == true
    }
}
