package model

import com.norrivia.sport.model.Sport
import event.EventCompetition
import offerconfig.OfferFeatureConfig

/**
 * What a competition's header in an event list is mapped from: the competition and its sport,
 * whether its events in the list are live or prematch, the sport the list shows (null: all), the
 * favourite competitions, the flags' base url, the competitions with the live and the prematch
 * super advantage, and the offer config.
 */
data class CompetitionHeaderInput(
    val sport: Sport?,
    val competition: EventCompetition,
    val hasLiveEvents: Boolean,
    val hasPrematchEvents: Boolean,
    val selectedSportId: Int?,
    val favouriteCompetitionIds: Set<Long>,
    val flagsUrl: String?,
    val liveBeltaTixCompetitionIds: Set<Long>,
    val prematchBeltaTixCompetitionIds: Set<Long>,
    val config: OfferFeatureConfig,
)
