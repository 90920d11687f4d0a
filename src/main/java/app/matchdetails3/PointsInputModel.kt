/*
 * Carries match details, an optional points period index and the points legend flag as one value
 * that is compared field by field.
 */
package app.matchdetails3

import app.match.pages.MatchDetails

class PointsInputModel(val matchDetails: MatchDetails, val pointsPeriodIndex: Int?, val pointsLegendExpanded: Boolean) {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is PointsInputModel -> false
        matchDetails != other.matchDetails -> false
        pointsPeriodIndex != other.pointsPeriodIndex -> false
        pointsLegendExpanded != other.pointsLegendExpanded -> false
        else -> true
    }

    /**
     * A null pointsPeriodIndex adds 0, as index 0 would, so those two hash alike while equals
     * still tells them apart; the details hash is multiplied by 31 twice.
     */
    override fun hashCode(): Int = (((matchDetails.details.hashCode() * 31) + (pointsPeriodIndex?.hashCode()
        ?: 0)) * 31) + pointsLegendExpanded.hashCode()

    override fun toString(): String =
        "PointsMapperInputModel(matchDetails=$matchDetails, pointsPeriodIndex=$pointsPeriodIndex, pointsLegendExpanded=$pointsLegendExpanded)"

}
