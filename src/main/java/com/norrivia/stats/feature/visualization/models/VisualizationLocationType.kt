/*
 * Names one of two location kinds of a match visualization: HOME or NAVIGATION.
 */
package com.norrivia.stats.feature.visualization.models

enum class VisualizationLocationType {
    HOME,
    NAVIGATION,
}
