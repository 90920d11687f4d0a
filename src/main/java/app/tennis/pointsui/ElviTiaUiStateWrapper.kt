package app.tennis.pointsui

import offer.stats.OfferBetGroupRegularUiStateOnStats

/**
 * Each section is nullable, so any of the three may be absent.
 */
data class ElviTiaUiStateWrapper(
    val momentumUiState: MomentumUiStateWrapper?,
    val betGroupUiState: OfferBetGroupRegularUiStateOnStats?,
    val pointsUiState: PointsUiStateWrapper?
) {
    /** The momentum section, as the screen's mapper reads it. */
    val momentumUiStateWrapper: MomentumUiStateWrapper?
        get() = momentumUiState

    /** The points section, as the screen's mapper reads it. */
    val pointsUiStateWrapper: PointsUiStateWrapper?
        get() = pointsUiState
}
