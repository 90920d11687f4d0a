package userhandler

import com.norrivia.core.navigation.NavigationKey

/** A screen or dialog that a user or account event asks for; NONE when there is nothing to show. */
data class UserNavigationEvent(
    val screen: NavigationKey?,
    val args: Any? = null,
) {
    val isEmpty: Boolean
        get() = screen == null

    fun toPair(): Pair<NavigationKey, Any?>? = screen?.let { it to args }

    companion object {
        val NONE = UserNavigationEvent(null)
    }
}

/** The dialogs that the account events queue over the main screen. */
enum class AccountDialogScreenType : NavigationKey {
    /** A popup message from the back end (args: the PopupMessage). */
    POPUP_MESSAGE,

    /** The reality check: time played since the last check (args: StoredSettings). */
    REALITY_CHECK,

    /** An account status that the user must see (args: the formatted AccountStatusMessage). */
    ACCOUNT_STATUS,

    /** A newer app version is available or required (args: versioncheck.VersionUpdate). */
    APP_UPDATE,
}
