package matchdetailsui

import theme.ThemeProvider

/** The theme of the match details screens (dark or light), from the app's [themeProvider]. */
class MatchDetailsThemeProvider(private val themeProvider: ThemeProvider) {
    fun isDarkTheme(): Boolean = themeProvider.isDarkTheme()
}
