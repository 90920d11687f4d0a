package com.norrivia.core.theme

/**
 * The theme that the app is drawn in at the moment: the one the user chose, with the system
 * choice already resolved to light or dark (app.theme.AppThemeManager).
 */
enum class ThemeType {
    LIGHT,
    DARK,
}
