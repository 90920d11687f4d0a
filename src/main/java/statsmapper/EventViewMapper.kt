/*
 * Turns a short soccer match record into an event card by building an EventMapperInput and handing
 * it to the shared EventMapper. Status, date, team names, live minute, extra-time and penalty
 * flags and each score line are read from the match. A missing team becomes an empty name, and a
 * missing score type becomes a null score.
 */
package statsmapper

import com.launchdarkly.sdk.android.T_2
import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.sport.model.Sport
import com.peldeto.proto.common.MatchState
import com.peldeto.proto.soccer.ScoreType
import event.mapper.EventMapper
import event.mapper.EventMapperInput
import event.model.GcmUtils
import eventcard.EventCardModel
import localization.LocalizationManager
import mapper.BaseMapper as BaseMapper3
import score.SoccerScore
import app.extensions.containsAny as isOneOf

class EventViewMapper(
    localizationManager: LocalizationManager,
    private val eventMapper: EventMapper
) : BaseMapper3<StatsSoccerShortEventViewMapperInputModel, EventCardModel>(localizationManager) {

    override fun mapEvent(input: StatsSoccerShortEventViewMapperInputModel): EventCardModel {
        val match = input.match

        val mapperInput = EventMapperInput(
            sport = Sport.fromId(match.sportId),
            status = when (match.matchState) {
                MatchState.MATCHSTATE_LIVE -> EventStatus.LIVE
                // Temporarily stopped matches are grouped with finished or canceled ones, and any
                // other state, including unknown ones, counts as not started.
                MatchState.MATCHSTATE_FINISHED_OR_CANCELED, MatchState.MATCHSTATE_TEMPORARILY_STOPPED -> EventStatus.FINISHED
                else -> EventStatus.NOT_STARTED
            },
            date = match.matchDate?.let { T_2.n3(it).toDate() },
            competitor1Name = match.team1?.name ?: "",
            competitor2Name = match.team2?.name ?: "",
            currentMinute = match.liveMinute?.let {
                // The elapsed time is capped at the maximum before dividing by 60, so elapsed 5700
                // with max 5400 gives 5400 / 60 = 90.
                if (it.elapsedSeconds > it.maxSeconds) it.maxSeconds / 60 else it.elapsedSeconds / 60
            },
            hasPenalties = match.scores.any { it.type == ScoreType.SCORETYPE_PENALTIES },
            hasExtraTime = match.scores.any {
                // Any one of the two extra periods or overtime is enough to flag extra time.
                it.type.isOneOf(ScoreType.SCORETYPE_EXTRA_1, ScoreType.SCORETYPE_EXTRA_2, ScoreType.SCORETYPE_OVERTIME)
            },
            score = SoccerScore(
                mainScore = GcmUtils.getFinalScore(match.scores)?.let { GcmUtils.scoreToStrings(it) },
                null,
                halftimeScore = match.scores.firstOrNull { it.type == ScoreType.SCORETYPE_PERIOD_1 }?.let { GcmUtils.scoreToStrings(it) },
                fullTimeScore = match.scores.firstOrNull { it.type == ScoreType.SCORETYPE_NORMAL_TIME }?.let { GcmUtils.scoreToStrings(it) },
                overtimeScore = GcmUtils.combineScores(match.scores)?.let { GcmUtils.scoreToStrings(it) },
                penaltiesScore = match.scores.firstOrNull { it.type == ScoreType.SCORETYPE_PENALTIES }?.let { GcmUtils.scoreToStrings(it) }
            )
        )
        // The card itself is built by eventMapper, and this method only prepares its input.
        return eventMapper.map(mapperInput)
    }
}
