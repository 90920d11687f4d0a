package app.userterms

import app.session.UserManager
import app.user.UserState

/**
 * Which terms the player accepted, read from the player settings (getPlayerSettings): the general
 * terms and the KYC terms each are a setting whose value is "true" once accepted. A player whose
 * documents are already checked has accepted the KYC terms.
 */
object UserTerms {

    const val TERMS_SETTING = "acceptedTerms"
    const val KYC_TERMS_SETTING = "acceptedKycTerms"

    @JvmStatic
    fun acceptedTerms(userState: UserState): Boolean =
        !userState.isLoggedOut && userState.isSettingOn(TERMS_SETTING)

    /** The KYC terms of the signed-in player; [userManager]'s current user tells a KYC-checked one. */
    @JvmStatic
    fun acceptedKYCTerms(userState: UserState, userManager: UserManager): Boolean {
        if (userState.isLoggedOut) return false
        if (userState.isSettingOn(KYC_TERMS_SETTING) || userState.user.isKycChecked) return true
        val current = userManager.observeUser().blockingFirst(userState.user)
        return current.userId == userState.userId && current.isKycChecked
    }

    private fun UserState.isSettingOn(name: String): Boolean =
        settings.any { it.name == name && it.value.equals("true", ignoreCase = true) }
}
