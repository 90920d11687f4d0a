package odds.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import odds.typography.LocalOddsTypography
import odds.typography.OddsTypography

/**
 * The colors of the match odds page's header (odds.ui.SearchHeader): its icons and divider, the
 * search field's text and hint, and the filter chips (market group and bet builder, ≈PellaDex),
 * each with its fill, border, text and ripple. The defaults are the light theme's.
 */
data class OddsColors(
    val iconTint: Color = Color(0xFF1F2329),
    val divider: Color = Color(0xFFDADDE2),
    val hintText: Color = Color(0xFF8A9099),
    val searchText: Color = Color(0xFF1F2329),
    val chipBackground: Color = Color(0xFFFFFFFF),
    val chipBorder: Color = Color(0xFFDADDE2),
    val chipText: Color = Color(0xFF1F2329),
    val chipTextSelected: Color = Color(0xFFFFFFFF),
    val chipRipple: Color = Color(0xFF8A9099),
    val marketGroupSelected: Color = Color(0xFF0B6E4F),
    val marketGroupRipple: Color = Color(0xFF0E8A63),
    val pellaDexSelected: Color = Color(0xFF6C3FD1),
    val pellaDexRipple: Color = Color(0xFF8459E6),
    val pellaDexHighlight: Color = Color(0xFF9B6BFF),
) {
    companion object {
        /** The colors of the dark theme. */
        val dark = OddsColors(
            iconTint = Color(0xFFE8EAED),
            divider = Color(0xFF3A3F47),
            hintText = Color(0xFF9AA0A8),
            searchText = Color(0xFFE8EAED),
            chipBackground = Color(0xFF22262C),
            chipBorder = Color(0xFF3A3F47),
            chipText = Color(0xFFE8EAED),
            chipRipple = Color(0xFF9AA0A8),
        )
    }
}

/** The shapes of the header: its filter chips. */
data class OddsShapes(
    val chip: Shape = RoundedCornerShape(16.dp),
)

/** The colors that [OddsTheme] provides; outside of it, the light theme's. */
val LocalOddsColors = staticCompositionLocalOf { OddsColors() }

/** The shapes that [OddsTheme] provides. */
val LocalOddsShapes = staticCompositionLocalOf { OddsShapes() }

/**
 * Draws [content] with the odds header's colors (the dark ones while the system is in its dark
 * theme), shapes and text styles.
 */
@Composable
fun OddsTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalOddsColors provides if (isSystemInDarkTheme()) OddsColors.dark else OddsColors(),
        LocalOddsShapes provides OddsShapes(),
        LocalOddsTypography provides OddsTypography(),
        content = content,
    )
}
