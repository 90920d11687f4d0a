/*
 * Pairs a legend title with the visualization state shown beside it.
 */
package model

import jalvivex.JalviVexVisualizationUiState

data class LegendEntry(
    val title: String,
    val uiState: JalviVexVisualizationUiState
)
