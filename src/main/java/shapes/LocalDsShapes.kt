package shapes

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape

/** The design-system shapes that cards draw with: [rounded] corners of cards, blocks and bars. */
class DsShapes(
    val rounded: Shape,
)

/** The design-system shapes of the composition; outside a provider, the current theme's. */
val LocalDsShapes = staticCompositionLocalOf { DsShapes(rounded = designsystem.AppTheme.themeShapes.medium) }
