/*
 * Builds an event card from a MatchShort, working every field out of the raw match. The status
 * comes from the match state and the minute from elapsed and maximum seconds. The penalty and
 * extra-time flags come from the score types present, and the score object is chosen per sport.
 * Everything goes in one EventMapperInput to the injected EventMapper, and map is only an alias
 * for invoke.
 */
package statsmapper

import localization.LocalizationManager
import mapper.BaseMapper3
import eventcard.EventCardModel
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.MatchState
import com.ixvavan.ScoreType
import score.CounterStrikeScore
import score.DartsScore
import com.norrivia.event.mapper.common.EventStatus
import score.GeneralScore
import com.norrivia.sport.model.Sport
import event.mapper.EventMapper
import event.mapper.EventMapperInput
import app.extensions.containsAny

class StatsGeneralShortEventViewMapper(
    localizationManager: LocalizationManager,
    private val eventMapper: EventMapper
) : BaseMapper3(localizationManager) {

    /** The same as [invoke], by the name the head-to-head cup calls. */
    fun map(input: StatsGeneralShortEventViewMapperInputModel): EventCardModel = invoke(input)

    operator fun invoke(input: StatsGeneralShortEventViewMapperInputModel): EventCardModel {
        val sport = Sport.fromId(input.match.sportId)
        // Temporarily stopped matches count as finished, and every other state falls through to
        // NOT_STARTED.
        val status = when {
            input.match.matchState == MatchState.MATCHSTATE_LIVE -> EventStatus.LIVE
            input.match.matchState == MatchState.MATCHSTATE_FINISHED_OR_CANCELED ||
                    input.match.matchState == MatchState.MATCHSTATE_TEMPORARILY_STOPPED -> EventStatus.FINISHED
            else -> EventStatus.NOT_STARTED
        }
        val eventDate = input.match.matchDate?.let { T_2.n3(it).toDate() }
        val homeTeamName = input.match.team1?.name.orEmpty()
        val awayTeamName = input.match.team2?.name.orEmpty()
        // The minute is seconds divided by 60, capped at the maximum: elapsed 2760 against a
        // maximum of 2700 uses 2700 and gives 45, while elapsed 1500 gives 25. Without a
        // liveMinute the minute is null.
        val minute = input.match.liveMinute?.takeIf {
            it.elapsedSeconds > it.maxSeconds
        }?.maxSeconds?.div(other = 60)
            ?: input.match.liveMinute?.elapsedSeconds?.div(other = 60)
        // An empty score list makes both this flag and the extra-time flag false.
        val hasPenalties = input.match.scores.any { it.type == ScoreType.SCORETYPE_PENALTIES }
        // Any single score whose type is one of the eight extra-time or overtime types marks the
        // match as having extra time.
        val hasExtraTime = input.match.scores.any {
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
        // When no current score is found, scoreItem is null as well and every score object below
        // gets a null item.
        val score = findCurrentScore(input.match.scores)
        val scoreItem = score?.mapScore()
        // Index of the sport in the sport switch table, -1 when there is no sport
        val eventState = (sport?.ordinal?.let(CasinoViewBase.sportSwitchMap::get) ?: -1)
            .let {
                // Tennis, volleyball, hockey and basketball cases receive the whole score list,
                // while the remaining cases use only the current score item.
                when (it) {
                    2 -> mapTennisScore(input.match.scores, scoreItem)
                    3 -> mapVolleyballScore(input.match.scores, scoreItem)
                    4 -> mapHockeyScore(input.match.scores, scoreItem)
                    5 -> mapBasketballScore(input.match.scores, scoreItem)
                    6 -> DartsScore(scoreItem, null)
                    // Indexes 7 and 8 both give a CounterStrikeScore, and any unlisted index,
                    // including -1 for no sport, falls back to GeneralScore.
                    7 -> CounterStrikeScore(scoreItem, null)
                    8 -> CounterStrikeScore(scoreItem, null)
                    else -> GeneralScore(scoreItem, null)
                }
            }

        return eventMapper.map(
            EventMapperInput(
                sport = sport,
                status = status,
                date = eventDate,
                competitor1Name = homeTeamName,
                competitor2Name = awayTeamName,
                currentMinute = minute,
                hasPenalties = hasPenalties,
                hasExtraTime = hasExtraTime,
                score = eventState
            )
        )
    }
}
