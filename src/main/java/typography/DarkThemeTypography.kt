package typography

import androidx.compose.ui.graphics.Color

/** The dark theme's text styles: light text on the dark backgrounds. */
class DarkThemeTypography : ThemeTypography(
    primaryTextColor = Color(0xFFFFFFFF),
    secondaryTextColor = Color(0xFFA3A9AD),
)
