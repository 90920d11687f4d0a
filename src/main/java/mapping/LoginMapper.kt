package mapping

import com.norrivia.user.feature.login.model.LoginArgsData
import com.norrivia.user.feature.login.model.LoginViewModel
import localization.LocalizationManager

/** The texts of the login screen, from the app's labels. */
class LoginMapper(
    val localizationManager: LocalizationManager,
) {

    /** The label under [key]; the key itself when the app has no such label. */
    fun getLabel(key: String): String = localizationManager.getString(key)

    /** The screen's texts; the arguments do not change them. */
    fun mapViewModel(args: LoginArgsData): LoginViewModel = LoginViewModel(
        title = getLabel("login_title"),
        usernameHint = getLabel("login_username_hint"),
        passwordHint = getLabel("login_password_hint"),
        loginButton = getLabel("login_button"),
    )
}
