package designsystem

import app.theme2.ColorScheme
import app.theme2.ColorSchemeImpl
import com.norrivia.core.theme.ThemeType
import kotlinx.coroutines.flow.MutableStateFlow
import shapes.DarkThemeShapes
import shapes.ThemeShapes
import spacing.ThemeSpacing
import typography.DarkThemeTypography
import typography.ThemeTypography

/**
 * The design system's current theme: the palette, shapes, typography and spacing that the app's
 * composables draw with. app.theme.AppThemeManager sets them each time it applies a theme, and
 * [currentTheme] last, so a reader that follows [currentTheme] finds the rest already switched.
 * Until a theme is applied it holds the app's default, the dark theme.
 */
object AppTheme {

    @JvmStatic
    var colorScheme: ColorScheme = ColorSchemeImpl()

    @JvmStatic
    var themeShapes: ThemeShapes = DarkThemeShapes()

    @JvmStatic
    var typography: ThemeTypography = DarkThemeTypography()

    @JvmStatic
    var spacing: ThemeSpacing = ThemeSpacing()

    /** The theme that is shown; it changes when AppThemeManager applies another one. */
    @JvmStatic
    val currentTheme: MutableStateFlow<ThemeType> = MutableStateFlow(ThemeType.DARK)
}
