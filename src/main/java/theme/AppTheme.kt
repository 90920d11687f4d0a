package theme

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.norrivia.core.theme.ThemeType
import typography.AppTextTypography
import typography.DsTypography
import typography.LocalAppTypography
import typography.LocalDsTypography
import typography.ThemeTypography

/** The text colors of the app's composables: [textPrimary] for body text, [textSecondary] for captions. */
class AppColors(
    val textPrimary: Color,
    val textSecondary: Color,
) {
    companion object {
        /** The text colors of [typography]'s theme. */
        fun of(typography: ThemeTypography): AppColors =
            AppColors(typography.primaryTextColor, typography.secondaryTextColor)
    }
}

/**
 * The colors of the composition: [AppTheme] provides those of the current design-system theme;
 * outside of it, those of the theme that is current when first read.
 */
val LocalAppColors = staticCompositionLocalOf { AppColors.of(designsystem.AppTheme.typography) }

/**
 * Draws [content] in the app's current design-system theme (designsystem.AppTheme, which
 * app.theme.AppThemeManager switches): its text colors ([LocalAppColors], [LocalDsColors]) and text
 * styles ([LocalAppTypography], [LocalDsTypography]), and Material's light or dark colors, whose text
 * color (onBackground) the texts take. The content is drawn again when the theme changes.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Read so that a theme switch recomposes with the new styles.
    val themeType by designsystem.AppTheme.currentTheme.collectAsState()
    val typography = designsystem.AppTheme.typography
    CompositionLocalProvider(
        LocalAppColors provides AppColors.of(typography),
        LocalAppTypography provides AppTextTypography.of(typography),
        LocalDsColors provides DsColors.current(),
        LocalDsTypography provides DsTypography.of(typography),
    ) {
        key(themeType) {
            val colors = if (themeType == ThemeType.DARK) darkColors() else lightColors()
            MaterialTheme(colors = colors) {
                CompositionLocalProvider(LocalContentColor provides colors.onBackground, content = content)
            }
        }
    }
}
