package visualstate

import com.norrivia.stats.feature.visualization.animation.color.VisualizationColorPalette
import visualization.VisualizationFrame

/** The state of a visualization: its current [frame] and the [palette] it is drawn in. */
data class PaletteFrameState(
    val frame: VisualizationFrame,
    val palette: VisualizationColorPalette,
)
