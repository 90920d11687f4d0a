package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The corner shapes of the design system (designsystem.AppTheme.themeShapes): from the small
 * chips and odds buttons up to the cards, the bottom sheets (rounded at the top only) and the
 * fully rounded pills.
 */
abstract class ThemeShapes(
    val extraSmall: Shape = RoundedCornerShape(2.dp),
    val small: Shape = RoundedCornerShape(4.dp),
    val medium: Shape = RoundedCornerShape(8.dp),
    val large: Shape = RoundedCornerShape(12.dp),
    val extraLarge: Shape = RoundedCornerShape(16.dp),
    val bottomSheet: Shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    val pill: Shape = RoundedCornerShape(percent = 50),
)
