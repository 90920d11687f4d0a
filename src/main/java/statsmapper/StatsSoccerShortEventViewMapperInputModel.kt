/*
 * Input holder carrying the single short match that EventViewMapper converts.
 */
package statsmapper

import com.peldeto.proto.soccer.MatchShort

data class StatsSoccerShortEventViewMapperInputModel(
    val match: MatchShort
)
