/*
 * Holds the inputs needed to map one PellaDex odd into a selection: number format, non-combinable
 * odd UUIDs, market state and optional analytics data.
 */
package app.pelladex.selection

import app.offer.odds.PellaDexOdd
import com.norrivia.offer.analytics.model.BetGroupMarketAnalyticsData
import com.norrivia.offer.feature.pelladex.model.PellaDexMarketsState
import java.text.NumberFormat

/**
 * betGroupMarketAnalyticsData is the only nullable field; as a data class it gets equality and
 * copy over all five properties.
 */
data class PellaDexSelectionMapperInputModel(
    val oddsFormat: NumberFormat,
    val nonCombinableOddUuids: Set<String>,
    val pellaDexOdd: PellaDexOdd,
    val pellaDexMarketsState: PellaDexMarketsState,
    val betGroupMarketAnalyticsData: BetGroupMarketAnalyticsData?,
)
