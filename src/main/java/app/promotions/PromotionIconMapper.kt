package app.promotions

import app.matchdetails.headtohead.GroupTable
import competition.standings.CompetitionStandingsRequest
import localization.LocalizationManager
import promotion.PromotionIconMapper as StandingsPromotionIconMapper

/**
 * The promotion outcomes of a soccer head-to-head standings table: each row's outcome ("Champions
 * League", "Relegation"...) gets its colour index among the table's distinct outcomes in rank
 * order, as promotion.PromotionIconMapper gives them to a competition's standings.
 */
class PromotionIconMapper(localizationManager: LocalizationManager) {

    private val standingsPromotions = StandingsPromotionIconMapper(localizationManager)

    /** The outcomes of [input]'s rows. */
    internal fun toUiModel(input: GroupTable): TablePromotions =
        TablePromotions(standingsPromotions.map(CompetitionStandingsRequest(input.rankings)).outcomeValue)
}

/** A table's promotion markers: the colour index of a row's outcome ([outcomeColor]; null: none). */
class TablePromotions(val outcomeColor: (String) -> Int?)
