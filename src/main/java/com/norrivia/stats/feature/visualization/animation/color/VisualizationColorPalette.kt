package com.norrivia.stats.feature.visualization.animation.color

/** The colours a match visualization is drawn in (ARGB): the pitch, the teams' accent, highlights. */
data class VisualizationColorPalette(
    val baseColor: Int = 0xFF1B5E20.toInt(),
    val accentColor: Int = 0xFFFFFFFF.toInt(),
    val highlightColor: Int = 0xFFFFD600.toInt(),
)
