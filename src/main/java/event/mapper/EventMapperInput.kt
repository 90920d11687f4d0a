package event.mapper

import com.norrivia.event.mapper.common.CompetitorIconType
import com.norrivia.event.mapper.common.EventState
import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.sport.model.Sport
import event.model.GcmUtils
import event.model.MatchData
import event.model.MatchEventData
import java.util.Date

/**
 * input for event card mapping
 * [sport] type of sport
 * [eventStatus] event status defined for displaying purpose
 * [eventState] event state defined for displaying purpose
 * [matchStartTime] start time of match
 * [currentPeriod] the current match period
 * [currentMinute] the current minute for the match
 * [currentStoppageMinute] the current stoppage minute for the match
 * [competitor1Name] competitor 1 name
 * [competitor1Icon] competitor 1 icon
 * [competitor2Name] competitor 2 name
 * [competitor2Icon] competitor 2 icon
 * [hasStream] true, if event has stream
 * [hasTvChannels] true, if event has TV channels
 * [hasNews] true, if event has news
 * [hasPenalties] true, if condition penalties
 * [hasExtraTime] true, if condition extra time
 * [score] detailed score data
 */
data class EventMapperInput(
    val sport: Sport?,
    val eventStatus: EventStatus,
    val eventState: EventState?,
    val matchStartTime: Date?,
    val competitor1Name: String,
    val competitor1Icon: CompetitorIconType?,
    val competitor2Name: String,
    val competitor2Icon: CompetitorIconType?,
    val currentPeriod: Int?,
    val currentMinute: Int?,
    val currentStoppageMinute: Int?,
    val hasStream: Boolean,
    val hasNews: Boolean,
    val hasTvChannels: Boolean,
    val hasPenalties: Boolean,
    val hasExtraTime: Boolean,
    val score: GcmUtils?,
) {
    /**
     * The card of a betslip pick: the sport, where the match stands ([matchEventData]) and its
     * competitors and start ([matchData]); without them the card shows a match not started.
     * [checkWonLostScore]: the winner is marked by the score (the card always does so).
     */
    constructor(
        sportId: Sport?,
        matchEventData: MatchEventData?,
        matchData: MatchData?,
        @Suppress("UNUSED_PARAMETER") checkWonLostScore: Boolean,
    ) : this(
        sport = sportId,
        status = matchEventData?.eventStatus ?: EventStatus.NOT_STARTED,
        date = matchData?.matchStartTime,
        competitor1Name = matchData?.competitor1Name.orEmpty(),
        competitor2Name = matchData?.competitor2Name.orEmpty(),
        currentMinute = matchEventData?.currentMinute,
        hasPenalties = false,
        hasExtraTime = false,
        score = matchEventData?.score,
    )

    /* Shortcut constructor */
    constructor(
        sport: Sport?,
        status: EventStatus,
        date: Date?,
        competitor1Name: String,
        competitor2Name: String,
        currentMinute: Int?,
        hasPenalties: Boolean,
        hasExtraTime: Boolean,
        score: GcmUtils?,
    ) : this(
        sport = sport,
        eventStatus = status,
        eventState = null,
        matchStartTime = date,
        competitor1Name = competitor1Name,
        competitor1Icon = null,
        competitor2Name = competitor2Name,
        competitor2Icon = null,
        currentPeriod = null,
        currentMinute = currentMinute,
        currentStoppageMinute = null,
        hasStream = false,
        hasNews = false,
        hasTvChannels = false,
        hasPenalties = hasPenalties,
        hasExtraTime = hasExtraTime,
        score = score,
    )
}
