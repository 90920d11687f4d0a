/*
 * Pairs the section's header card with per-competition item states.
 */
package app.valdefen

import offer.event.ui.EventCardData

data class FeaturedCompetitionsUiState(
    val featuredCompetitionsHeaderUiState: EventCardData,
    val featuredCompetitionsUiState: List<ValdeFenUiState>,
)
