package com.norrivia.menu.theme

import androidx.fragment.app.Fragment
import app.theme.AppThemeManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.context.GlobalContext

/**
 * Switches the app's theme from the menu's dark-mode row: the choice is stored as the selected
 * theme ([ThemePreferenceManager]), the app's [AppThemeManager] applies it and tells its
 * subscribers (themeChanges, after the theme is applied, as they read it on each event), and the
 * screen's activity is recreated, so that it is drawn in the new theme.
 */
class DarkModeHandler {

    /**
     * Stores DARK ([darkMode] true) or LIGHT as the chosen theme off the main thread, then applies
     * it and recreates [fragment]'s activity on the main thread; the single's value is the stored
     * theme.
     */
    fun applyDarkMode(fragment: Fragment, darkMode: Boolean): Single<ThemeChooserType> {
        val preferences = ThemePreferenceManager(fragment.requireContext().applicationContext)
        val themeType = if (darkMode) ThemeChooserType.DARK else ThemeChooserType.LIGHT
        return Single.fromCallable {
            if (preferences.getSelectedThemeType() != themeType) {
                preferences.setSelectedThemeType(themeType)
            }
            themeType
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { chosen ->
                GlobalContext.getOrNull()?.getOrNull<AppThemeManager>()?.let { themeManager ->
                    themeManager.applyTheme(chosen)
                    themeManager.themeChanges.onNext(themeManager.isDarkTheme())
                }
                fragment.activity?.recreate()
            }
    }
}
