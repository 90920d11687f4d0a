/*
 * Wraps the single MatchShort that StatsGeneralShortEventViewMapper turns into an event card.
 */
package statsmapper

import com.ixvavan.MatchShort

data class StatsGeneralShortEventViewMapperInputModel(
    val match: MatchShort
)
