package com.norrivia.menu.theme

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the theme that the user chose ([ThemeChooserType]) in the app's preferences; null until a
 * theme was chosen or stored as the default.
 */
class ThemePreferenceManager(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** The chosen theme, or null when none is stored (or the stored name is no longer a theme). */
    fun getSelectedThemeType(): ThemeChooserType? =
        preferences.getString(KEY_SELECTED_THEME_TYPE, null)
            ?.let { name -> ThemeChooserType.entries.firstOrNull { it.name == name } }

    fun setSelectedThemeType(themeType: ThemeChooserType) {
        preferences.edit().putString(KEY_SELECTED_THEME_TYPE, themeType.name).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "theme_preferences"
        const val KEY_SELECTED_THEME_TYPE = "selected_theme_type"
    }
}
