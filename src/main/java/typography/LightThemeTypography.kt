package typography

import androidx.compose.ui.graphics.Color

/** The light theme's text styles: dark text on the light backgrounds. */
class LightThemeTypography : ThemeTypography(
    primaryTextColor = Color(0xFF070708),
    secondaryTextColor = Color(0xFF5F666B),
)
