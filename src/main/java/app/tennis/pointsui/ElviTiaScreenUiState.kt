/*
 * Holds the selected points period, possibly none, and each legend's expanded flag.
 */
package app.tennis.pointsui

data class ElviTiaScreenUiState(
    val pointsPeriodIndex: Int?,
    val pointsLegendExpanded: Boolean,
    val momentumLegendExpanded: Boolean
)
