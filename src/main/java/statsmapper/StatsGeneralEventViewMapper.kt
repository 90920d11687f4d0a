/*
 * Builds an event card from a full MatchDetail by reading the sport, date, team names, live
 * minute, penalty and extra-time flags and score state off the detail. It passes them together in
 * one EventMapperInput to the injected EventMapper and returns that result unchanged.
 */
package statsmapper

import localization.LocalizationManager
import mapper.BaseMapper3
import eventcard.EventCardModel
import com.launchdarkly.sdk.android.T_2
import com.norrivia.sport.model.Sport
import event.mapper.EventMapper
import event.mapper.EventMapperInput

class StatsGeneralEventViewMapper(
    localizationManager: LocalizationManager,
    private val eventMapper: EventMapper
) : BaseMapper3(localizationManager) {

    operator fun invoke(input: StatsGeneralEventViewMapperInputModel): EventCardModel {
        val sport = Sport.fromId(input.matchDetail.sportId)
        // A null matchDate stays null; otherwise the value goes through T_2.n3 before it becomes a
        // date.
        val matchDate = input.matchDetail.matchDate?.let { T_2.n3(it).toDate() }
        // A missing team or name becomes an empty string, so the competitor names passed on are
        // never null.
        val t1 = input.matchDetail.team1?.name.orEmpty()
        val t2 = input.matchDetail.team2?.name.orEmpty()
        val minute = input.matchDetail.currentMinute()
        val hasPenalties = input.matchDetail.hasPenalties()
        val hasExtraTime = input.matchDetail.hasExtraTime()
        // The score model depends on the sport, so the resolved sport is passed in to build it.
        val eventState = input.matchDetail.mapScoreModel(sport)

        return eventMapper.map(
            EventMapperInput(
                sport = sport,
                status = mapEventStatus(input.matchDetail),
                date = matchDate,
                competitor1Name = t1,
                competitor2Name = t2,
                currentMinute = minute,
                hasPenalties = hasPenalties,
                hasExtraTime = hasExtraTime,
                score = eventState
            )
        )
    }
}
