/*
 * Wraps the single MatchDetail that StatsGeneralEventViewMapper turns into an event card.
 */
package statsmapper

import com.ixvavan.MatchDetail

data class StatsGeneralEventViewMapperInputModel(
    val matchDetail: MatchDetail
)
