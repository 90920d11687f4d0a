package typography

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** One weight of the app's body text: the [textStyle] that a Text draws with. */
class TextWeightStyle(val textStyle: TextStyle)

/**
 * The body text of the app's composables in its two weights ([regular] and [bold]), taken from a
 * design-system [ThemeTypography] so that they follow the theme's text colors.
 */
class AppTextTypography(
    val regular: TextWeightStyle,
    val bold: TextWeightStyle,
) {
    companion object {
        /** The body styles of [typography]. */
        fun of(typography: ThemeTypography): AppTextTypography = AppTextTypography(
            regular = TextWeightStyle(typography.body),
            bold = TextWeightStyle(typography.body.copy(fontWeight = FontWeight.Bold)),
        )
    }
}

/**
 * The text styles of the composition: theme.AppTheme provides those of the current design-system
 * theme; outside of it, those of the theme that is current when first read.
 */
val LocalAppTypography = staticCompositionLocalOf { AppTextTypography.of(designsystem.AppTheme.typography) }
