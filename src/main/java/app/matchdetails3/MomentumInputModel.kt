/*
 * Bundles match details with the momentum legend's expanded flag into one value with
 * field-by-field equality and a readable string form.
 */
package app.matchdetails3

import app.match.pages.MatchDetails

class MomentumInputModel(val matchDetails: MatchDetails, val momentumLegendExpanded: Boolean) {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is MomentumInputModel -> false
        matchDetails != other.matchDetails -> false
        momentumLegendExpanded != other.momentumLegendExpanded -> false
        else -> true
    }

    /**
     * The hash takes matchDetails.details times 31, plus the hash of the flag.
     */
    override fun hashCode(): Int = (matchDetails.details.hashCode() * 31) + momentumLegendExpanded.hashCode()

    /**
     * Logs show the name MomentumMapperInputModel, not the class name.
     */
    override fun toString(): String = "MomentumMapperInputModel(matchDetails=$matchDetails, momentumLegendExpanded=$momentumLegendExpanded)"

}
