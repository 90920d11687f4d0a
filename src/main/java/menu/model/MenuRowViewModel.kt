package menu.model

import com.norrivia.core.navigation.NavigationKey

/**
 * The rows of the main menu's list as [menu.mapper.MenuMapper] builds them.
 */
sealed interface MenuRowViewModel {

    /** A row that opens the screen of [screen] (the help, the language chooser). */
    data class ScreenRow(val screen: NavigationKey, val title: CharSequence) : MenuRowViewModel

    /** The signed-in player's line ([title]: who is signed in); it opens the account hub. */
    data class AccountRow(val title: CharSequence) : MenuRowViewModel

    /** The dark-mode switch, on when the app shows its dark theme. */
    data class DarkModeRow(val title: CharSequence, val isDarkMode: Boolean) : MenuRowViewModel

    /** The footer with the app's version line. */
    data class VersionRow(val text: CharSequence) : MenuRowViewModel
}
