package registrationkyc

import app.session.UserManager

/**
 * The upload of the identity photo taken during registration, which the session keeper starts
 * once its player is signed in: [preferencesManager] keeps the photo until then, [isUploading] is
 * set while an upload runs, so that no second one starts.
 */
class RegistrationKycManager(
    val userManager: UserManager,
    val preferencesManager: RegistrationKycPreferences,
) {
    @Volatile
    var isUploading: Boolean = false
}
