package visualmodel

import com.norrivia.stats.feature.visualization.animation.color.VisualizationColorPalette
import visualization.VisualizationFrame

/**
 * A frame ready to draw: the [frame] with the three colours of its [palette] taken out (base,
 * accent, highlight).
 */
data class PaletteFrameModel(
    val baseColor: Int,
    val accentColor: Int,
    val highlightColor: Int,
    val frame: VisualizationFrame,
    val palette: VisualizationColorPalette,
)
