package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The design-system colors that the challenge cards draw with: [background] of a card, [surface]
 * of the blocks and badges inside it, [primary] for headings and labels, [onSurface] for body text
 * on those blocks, and [accent] for highlights such as a progress bar's fill.
 */
class DsColors(
    val background: Color,
    val surface: Color,
    val primary: Color,
    val onSurface: Color,
    val accent: Color,
) {
    companion object {
        /**
         * The colors of the current design-system theme: its text colors (designsystem.AppTheme
         * .typography) for [primary] and [onSurface], and the blocks drawn in the primary text
         * color at low opacity, so they follow a theme switch.
         */
        fun current(): DsColors {
            val typography = designsystem.AppTheme.typography
            val text = typography.primaryTextColor
            return DsColors(
                background = text.copy(alpha = 0.04f),
                surface = text.copy(alpha = 0.08f),
                primary = text,
                onSurface = typography.secondaryTextColor,
                accent = Color(0xFF1BB55C),
            )
        }
    }
}

/** The design-system colors of the composition; outside a provider, those of the current theme. */
val LocalDsColors = staticCompositionLocalOf { DsColors.current() }
