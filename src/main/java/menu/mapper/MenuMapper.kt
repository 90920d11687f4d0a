package menu.mapper

import android.content.Context
import com.norrivia.menu.theme.ThemeChooserType
import com.norrivia.menu.theme.ThemePreferenceManager
import com.norrivia.sport.R
import com.norrivia.menu.navigation.MenuUserScreenType
import com.norrivia.user.navigation.UserMenuScreenType
import com.norrivia.menu.settings.navigation.SettingsScreenType
import com.norrivia.menu.settings.navigation.SettingsUserScreenType
import app.user.UserState
import app.user.model.SuperBetUser
import listdata.BaseViewModel
import menu.model.MenuListState
import menu.model.MenuRowViewModel
import versioninfo.ConfigProvider

/**
 * Builds the main menu: its first state (no rows yet) and its rows for each change of the user's
 * state or the app's version info: first the player's rows (signed in: who is signed in and the
 * bonuses; signed out: the login), then the notification settings, the favourite competitions, the help, the language chooser and the betslip settings, the responsible gambling, the betshops, the dark-mode switch (on
 * for the dark theme, and for the system theme while the system is in night mode) and the version
 * line.
 */
class MenuMapper(
    private val context: Context,
    private val themePreferenceManager: ThemePreferenceManager,
    private val versionInfoProvider: ConfigProvider,
) {

    /** The menu before its data arrived: an empty list. */
    fun mapToViewState(): MenuListState = MenuListState(BaseViewModel())

    /**
     * The menu's rows for the user's state [userState] (the user session's [UserState]) and the
     * version info [versionInfo].
     */
    fun mapListData(userState: Any?, versionInfo: Any?): BaseViewModel = BaseViewModel(
        accountRows(userState as? UserState) + listOf(
            MenuRowViewModel.ScreenRow(SettingsScreenType.NOTIFICATIONS, context.getString(R.string.menu_notifications)),
            // The favourite competitions (the settings' favourites, app.settings.model.SettingsConfig.hasFavorites).
            MenuRowViewModel.ScreenRow(SettingsScreenType.FAVORITES, context.getString(R.string.menu_favourites)),
            MenuRowViewModel.ScreenRow(UserMenuScreenType.HELP, context.getString(R.string.menu_help)),
            MenuRowViewModel.ScreenRow(UserMenuScreenType.LANGUAGE_CHOOSER, context.getString(R.string.menu_language)),
            MenuRowViewModel.ScreenRow(SettingsScreenType.JALVEDOR, context.getString(R.string.menu_betslip_settings)),
            // The responsible-gambling menu: help contacts and the player's limits.
            MenuRowViewModel.ScreenRow(SettingsUserScreenType.RESPONSIBLE_GAMBLING, context.getString(R.string.menu_responsible_gambling)),
            // The betshops (the betshop map, MenuUserScreenType.BETSHOP_MAP).
            MenuRowViewModel.ScreenRow(MenuUserScreenType.BETSHOP_MAP, context.getString(R.string.menu_betshops)),
            MenuRowViewModel.DarkModeRow(context.getString(R.string.menu_dark_mode), isDarkMode()),
            MenuRowViewModel.VersionRow(versionInfoProvider.buildVersionText()),
        )
    )

    /**
     * The player's rows: signed in, the name the player signed in with (the player details' user
     * name, else the account's, else the user id) and the bonuses; signed out (or no state yet),
     * the login.
     */
    private fun accountRows(userState: UserState?): List<MenuRowViewModel> =
        if (userState == null || userState.isLoggedOut) {
            listOf(MenuRowViewModel.ScreenRow(MenuUserScreenType.LOGIN, context.getString(R.string.menu_login)))
        } else {
            val name = userState.details?.userName
                ?: (userState.user as? SuperBetUser)?.userData?.username
                ?: userState.userId.orEmpty()
            listOf(
                MenuRowViewModel.AccountRow(context.getString(R.string.menu_signed_in_as, name)),
                MenuRowViewModel.ScreenRow(MenuUserScreenType.BONUSES, context.getString(R.string.menu_bonuses)),
            )
        }

    private fun isDarkMode(): Boolean = when (themePreferenceManager.getSelectedThemeType()) {
        ThemeChooserType.LIGHT -> false
        ThemeChooserType.SYSTEM -> (context.resources.configuration.uiMode and
            android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES
        // Nothing stored means the app's default, the dark theme.
        ThemeChooserType.DARK, null -> true
    }
}
