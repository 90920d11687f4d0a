/*
 * Bundles an event's id and finished flag, an odds NumberFormat, one market with its state, and
 * two sets of string ids; being a data class, it gets value equality and copy.
 */
package pelladex

import com.norrivia.offer.feature.pelladex.model.PellaDexMarketsState
import java.text.NumberFormat
import offer.BetBuilderMarket

data class PellaDexMarketMapperInputModel(
    val eventId: String,
    val isEventFinished: Boolean,
    val oddsFormat: NumberFormat,
    val pellaDexMarket: BetBuilderMarket,
    val pellaDexMarketsState: PellaDexMarketsState,
    val favoriteMarketIds: Set<String>,
    val nonCombinableOddUuids: Set<String>
)
