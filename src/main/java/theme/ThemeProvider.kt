package theme

/**
 * Whether the app shows its dark theme. The social cards, the odds and the stats screens pick
 * their colours (and the back end's dark or light images) by it.
 */
interface ThemeProvider {

    fun isDarkTheme(): Boolean
}
