package jalvedor.util

import app.offer.odds.MatchEvent
import com.norrivia.core.delegates.ReadOnceNullableProperty
import com.norrivia.event.mapper.common.EventStatus
import event.model.MatchData
import event.model.MatchEventData
import java.util.Date

/**
 * Turns a betslip pick's offer event ([MatchEvent]) into what the event card, header and progress
 * mappers take: the fixed match data and where the match stands now.
 */
object JalveDorEventMapper {

    /** The two competitors ("Home - Away" when the teams are not given) and the start time. */
    fun toMatchData(match: MatchEvent): MatchData {
        val names = match.name?.split(" - ", limit = 2).orEmpty()
        return MatchData(
            competitor1Name = match.homeTeam?.name ?: names.getOrNull(0).orEmpty(),
            competitor2Name = match.awayTeam?.name ?: names.getOrNull(1).orEmpty(),
            matchStartTime = match.startTime?.let { Date(it) },
        )
    }

    /**
     * Live while the offer says so; a match whose start has passed and that is no longer live is
     * finished, any other not started. The offer gives no score, so none is shown.
     */
    fun toMatchEventData(match: MatchEvent): MatchEventData {
        val started = match.startTime?.let { it <= System.currentTimeMillis() } == true
        val status = when {
            match.isLive -> EventStatus.LIVE
            started -> EventStatus.FINISHED
            else -> EventStatus.NOT_STARTED
        }
        return MatchEventData(
            eventStatus = status,
            currentMinute = if (match.isLive) match.progress?.current else null,
            score = null,
        )
    }

    /** The analytics source that the match details screen reads once ("BS": the betslip). */
    fun analyticsSourceOf(source: String): ReadOnceNullableProperty<String> = ReadOnceNullableProperty(source)
}
