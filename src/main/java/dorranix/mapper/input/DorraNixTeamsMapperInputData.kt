/*
 * Pairs an event detail with two display flags in one immutable value.
 */
package dorranix.mapper.input

import com.peldeto.proto.soccer.EventDetail

data class DorraNixTeamsMapperInputData(
    val eventDetail: EventDetail,
    val isTop: Boolean,
    val shouldShowTeamDots: Boolean,
)
