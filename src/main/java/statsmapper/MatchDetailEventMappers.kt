package statsmapper

import app.extensions.containsAny
import com.ixvavan.MatchDetail
import com.ixvavan.MatchState
import com.ixvavan.ScoreType
import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.sport.model.Sport
import score.CounterStrikeScore
import score.DartsScore
import event.model.GcmUtils
import score.GeneralScore

/**
 * What StatsGeneralEventViewMapper reads of a general-sport match's details ([MatchDetail]) for its
 * event card, by the same rules as StatsGeneralShortEventViewMapper reads a short match.
 */

/** Live, finished (a temporarily stopped match too) or, for any other state, not started. */
fun mapEventStatus(matchDetail: MatchDetail): EventStatus = when (matchDetail.matchState) {
    MatchState.MATCHSTATE_LIVE -> EventStatus.LIVE
    MatchState.MATCHSTATE_FINISHED_OR_CANCELED, MatchState.MATCHSTATE_TEMPORARILY_STOPPED -> EventStatus.FINISHED
    else -> EventStatus.NOT_STARTED
}

/** The live minute, capped at the period's end and floored to whole minutes; null without one. */
fun MatchDetail.currentMinute(): Int? = liveMinute?.let {
    if (it.elapsedSeconds > it.maxSeconds) it.maxSeconds / 60 else it.elapsedSeconds / 60
}

/** Whether any score is the penalties' score. */
fun MatchDetail.hasPenalties(): Boolean = scores.any { it.type == ScoreType.SCORETYPE_PENALTIES }

/** Whether any score is an extra-time or overtime score (penalties alone are not). */
fun MatchDetail.hasExtraTime(): Boolean = scores.any {
    it.type.containsAny(
        ScoreType.SCORETYPE_EXTRA1,
        ScoreType.SCORETYPE_EXTRA2,
        ScoreType.SCORETYPE_OVERTIME,
        ScoreType.SCORETYPE_OVERTIME1,
        ScoreType.SCORETYPE_OVERTIME2,
        ScoreType.SCORETYPE_OVERTIME3,
        ScoreType.SCORETYPE_OVERTIME4,
        ScoreType.SCORETYPE_OVERTIME5
    )
}

/** The score model of [sport] over the match's current score: sets, periods, quarters or the general score. */
fun MatchDetail.mapScoreModel(sport: Sport?): GcmUtils {
    val scoreItem = findCurrentScore(scores)?.mapScore()
    return when (sport?.ordinal?.let(CasinoViewBase.sportSwitchMap::get) ?: -1) {
        2 -> mapTennisScore(scores, scoreItem)
        3 -> mapVolleyballScore(scores, scoreItem)
        4 -> mapHockeyScore(scores, scoreItem)
        5 -> mapBasketballScore(scores, scoreItem)
        6 -> DartsScore(scoreItem, null)
        7, 8 -> CounterStrikeScore(scoreItem, null)
        else -> GeneralScore(scoreItem, null)
    }
}
