package mappers

import com.ixvavan.MatchDetail
import com.ixvavan.MatchState
import com.ixvavan.Score
import com.ixvavan.ScoreType
import com.norrivia.casino.data.model.games.ApiCasinoGameType
import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.sport.model.Sport
import scores.MatchScores
import scores.ScoreValue

/** Mappings of the score-alarm (all sports) matches and of casino game types for the back ends. */
object Mappers {

    /** LIVE while played, FINISHED once over, canceled or stopped, else NOT_STARTED. */
    @JvmStatic
    fun toEventStatus(detail: MatchDetail): EventStatus = when (detail.matchState) {
        MatchState.MATCHSTATE_LIVE -> EventStatus.LIVE
        MatchState.MATCHSTATE_FINISHED_OR_CANCELED, MatchState.MATCHSTATE_TEMPORARILY_STOPPED -> EventStatus.FINISHED
        else -> EventStatus.NOT_STARTED
    }

    /**
     * The minute of a live match, capped at the period's end and rounded down (elapsed 5520 with
     * max 5400 gives 90); null when the match is not live or gives no minute.
     */
    @JvmStatic
    fun liveMinute(detail: MatchDetail): Int? {
        if (detail.matchState != MatchState.MATCHSTATE_LIVE) return null
        val minute = detail.liveMinute ?: return null
        return minOf(minute.elapsedSeconds, minute.maxSeconds.takeIf { it > 0 } ?: minute.elapsedSeconds) / 60
    }

    @JvmStatic
    fun hasPenalties(detail: MatchDetail): Boolean = allScores(detail).any { it.type == ScoreType.SCORETYPE_PENALTIES }

    /** Whether an extra-time period or overtime was played. */
    @JvmStatic
    fun hasExtraTime(detail: MatchDetail): Boolean = allScores(detail).any {
        it.type == ScoreType.SCORETYPE_EXTRA1 || it.type == ScoreType.SCORETYPE_EXTRA2 ||
            it.type == ScoreType.SCORETYPE_OVERTIME
    }

    /**
     * The header's scores of the match: current, the last period played before the current one
     * (for sports played in periods), first period, normal time, final (after overtime or, for a
     * finished match, the current one) and penalties.
     */
    @JvmStatic
    fun toScores(detail: MatchDetail, sport: Sport?): MatchScores {
        val scores = allScores(detail)
        fun of(type: ScoreType): ScoreValue? = scores.firstOrNull { it.type == type }?.let { ScoreValue(it.team1, it.team2) }
        val current = of(ScoreType.SCORETYPE_CURRENT)
        val periods = detail.periodScores.filter { it.type != ScoreType.SCORETYPE_CURRENT }
        val previousPeriod = if (sport != null && sport != Sport.SOCCER && periods.size > 1) {
            periods[periods.size - 2].let { ScoreValue(it.team1, it.team2) }
        } else {
            null
        }
        val final = of(ScoreType.SCORETYPE_OVERTIME) ?: of(ScoreType.SCORETYPE_AGGREGATED)
            ?: current.takeIf { detail.matchState == MatchState.MATCHSTATE_FINISHED_OR_CANCELED }
        return MatchScores(
            current,
            previousPeriod,
            of(ScoreType.SCORETYPE_PERIOD1),
            of(ScoreType.SCORETYPE_NORMALTIME),
            final,
            of(ScoreType.SCORETYPE_PENALTIES),
        )
    }

    /** The key of [type] in the casino service's game-type parameter ("slots", "live-casino", ...). */
    @JvmStatic
    fun gameTypeKey(type: ApiCasinoGameType): String = type.key

    private fun allScores(detail: MatchDetail): List<Score> = detail.scores + detail.periodScores
}
