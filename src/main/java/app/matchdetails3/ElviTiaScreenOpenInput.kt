/*
 * Pairs a match details result of any type parameter with the ElviTia screen arguments, giving
 * value equality over both so two openings with equal data compare equal.
 */
package app.matchdetails3

import result.DataResult
import com.norrivia.stats.feature.matchdetails.general.elvitia.model.argsdata.ElviTiaArgsData

class ElviTiaScreenOpenInput(val matchDetails: DataResult<*>, val argsData: ElviTiaArgsData) {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ElviTiaScreenOpenInput -> false
        matchDetails != other.matchDetails -> false
        argsData != other.argsData -> false
        else -> true
    }

    /**
     * The hash of matchDetails is multiplied by 31 and the hash of argsData is added, covering the
     * same two fields that equals checks.
     */
    override fun hashCode(): Int = (matchDetails.hashCode() * 31) + argsData.hashCode()

    /**
     * Printed as ElviTiaScreenOpenMapperInputData in logs.
     */
    override fun toString(): String = "ElviTiaScreenOpenMapperInputData(matchDetails=$matchDetails, argsData=$argsData)"

}
