package visualization

import com.norrivia.stats.feature.visualization.animation.color.VisualizationColorPalette

/** An update of a match visualization that brings the colours to draw the next frames in. */
data class VisualizationUpdate(
    val colorPalette: VisualizationColorPalette,
)
