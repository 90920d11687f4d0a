/*
 * Turns one EventMapperInput into an EventCardModel by building separate inputs for the status,
 * competitor, score and indicator mappers and running each through the shared mapperRunner. Status
 * goes through resolveTranslation, score and indicators through resolveFallbackTranslation, and
 * the two competitors through runWithKey with fixed keys. The score is the only value shared
 * between parts: it feeds both the competitor flags and the score mapper.
 */
package event.mapper

import event.competitor.CompetitorInput
import event.competitor.CompetitorMapper
import localization.LocalizationManager
import event.indicators.IndicatorsInput
import event.indicators.IndicatorsMapper
import app.eventscore.EventScoreMapperInputModel as EventScoreInputModel
import app.eventscore.EventScoreMapper
import event.status.EventStatusInput
import event.status.EventStatusMapper
import mapper.BaseMapper
import eventcard.EventCardModel
import mapper.runner.MapperRunner
import mapper.runner.MapperRunnerWithKey
import mapper.extensions.resolveFallbackTranslation
import mapper.extensions.resolveTranslation
import util.numbers.sameValue

class EventMapper(
    localizationManager: LocalizationManager,
    private val statusMapper: EventStatusMapper,
    private val competitorMapper: CompetitorMapper,
    private val scoreMapper: EventScoreMapper,
    private val indicatorsMapper: IndicatorsMapper,
    private val mapperRunner: MapperRunner,
) : BaseMapper<EventMapperInput, EventCardModel>(localizationManager) {

    override fun map(input: EventMapperInput): EventCardModel {
        val statusInput = EventStatusInput(
            sport = input.sport,
            status = input.eventStatus,
            eventState = input.eventState,
            date = input.matchStartTime,
            currentPeriod = input.currentPeriod,
            currentMinute = input.currentMinute,
            currentStoppageMinute = input.currentStoppageMinute,
            hasStream = input.hasStream,
            hasPenalties = input.hasPenalties,
            hasExtraTime = input.hasExtraTime,
        )
        val status = mapperRunner.resolveTranslation(
            input = statusInput,
            mapperFunction = statusMapper::map
        )

        val score = input.score

        // This is false when score or its displayScore is null. Otherwise each score string
        // becomes a Float, or null when not numeric ("2" gives 2.0, "-" gives null), before
        // sameValue compares them.
        val isFirstTeamWon =
            score?.displayScore?.run { competitor1Score.toFloatOrNull() sameValue competitor2Score.toFloatOrNull() } ?: false

        // Requires mapperRunner to actually be a MapperRunnerWithKey; any other runner makes this
        // cast throw ClassCastException.
        val competitor1 = (mapperRunner as MapperRunnerWithKey).runWithKey(
            key = KEY_EVENT_COMPETITOR_1,
            input = CompetitorInput(
                sport = input.sport,
                name = input.competitor1Name,
                isWon = isFirstTeamWon,
                icon = input.competitor1Icon,
            ),
            mapperFunction = competitorMapper::map
        )

        // Uses the same operands as the first flag, with the two sides swapped.
        val isSecondTeamWon =
            score?.displayScore?.run { competitor2Score.toFloatOrNull() sameValue competitor1Score.toFloatOrNull() } ?: false

        val competitor2 = (mapperRunner as MapperRunnerWithKey).runWithKey(
            key = KEY_EVENT_COMPETITOR_2,
            input = CompetitorInput(
                sport = input.sport,
                name = input.competitor2Name,
                isWon = isSecondTeamWon,
                icon = input.competitor2Icon,
            ),
            mapperFunction = competitorMapper::map
        )

        val scoreInput = EventScoreInputModel(
            score = score,
            eventStatus = input.eventStatus,
        )
        val scoreResult = mapperRunner.resolveFallbackTranslation(
            input = scoreInput,
            mapperFunction = scoreMapper::map
        )
        // hasStream feeds both this input and the status input.
        val indicatorsInput = IndicatorsInput(
            eventStatus = input.eventStatus,
            hasStream = input.hasStream,
            hasNews = input.hasNews,
            hasTvChannels = input.hasTvChannels,
        )
        val indicators = mapperRunner.resolveFallbackTranslation(
            input = indicatorsInput,
            mapperFunction = indicatorsMapper::map
        )

        return EventCardModel(
            status = status,
            competitor1 = competitor1,
            competitor2 = competitor2,
            score = scoreResult,
            indicators = indicators,
        )
    }

    companion object {
        /**
         * Both competitor runs share competitorMapper::map and are told apart only by these keys.
         */
        const val KEY_EVENT_COMPETITOR_1 = "event_competitor_1"
        const val KEY_EVENT_COMPETITOR_2 = "event_competitor_2"
    }
}
