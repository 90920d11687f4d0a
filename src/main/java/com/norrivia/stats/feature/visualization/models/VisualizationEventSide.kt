package com.norrivia.stats.feature.visualization.models

/** The side of the pitch an event of a match visualization happens on (the home team's: LEFT). */
enum class VisualizationEventSide {
    LEFT,
    RIGHT,
}
