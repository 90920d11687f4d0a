package matchinfo

import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.sport.model.Sport

/** What the jalvedor (≈betslip) screens show of a match: ids, sport, sides, state and tournament. */
data class MatchInfo(
    val eventId: Long?,
    val competitionId: Long?,
    val sport: Sport?,
    val team1Name: String?,
    val team2Name: String?,
    val status: EventStatus,
    val tournamentName: String?,
)
