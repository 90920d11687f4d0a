package loginsnackbar

import localization.LocalizationManager

/** The texts of the snackbar that asks a signed-out player to log in. */
class LoginSnackbarMapper(private val localizationManager: LocalizationManager) {
    fun message(): String = localizationManager.localize("label_login_required")
    fun action(): String = localizationManager.localize("label_login")
}
