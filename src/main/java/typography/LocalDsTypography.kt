package typography

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** One weight of the design-system text styles: [title], [body] and [caption] sizes. */
class DsTextStyles(
    val title: TextStyle,
    val body: TextStyle,
    val caption: TextStyle,
)

/** The design-system text styles in their [bold] and [regular] weights. */
class DsTypography(
    val bold: DsTextStyles,
    val regular: DsTextStyles,
) {
    companion object {
        /** The sizes of [typography] (the current theme's), each in both weights. */
        fun of(typography: ThemeTypography): DsTypography {
            fun weighted(weight: FontWeight) = DsTextStyles(
                title = typography.title.copy(fontWeight = weight),
                body = typography.body.copy(fontWeight = weight),
                caption = typography.caption.copy(fontWeight = weight),
            )
            return DsTypography(bold = weighted(FontWeight.Bold), regular = weighted(FontWeight.Normal))
        }
    }
}

/** The design-system text styles of the composition; outside a provider, the current theme's. */
val LocalDsTypography = staticCompositionLocalOf { DsTypography.of(designsystem.AppTheme.typography) }
