package offerdata

import app.offer.odds.PellaDexOdd
import domain.BetBuilderMarketsRepository
import offer.BetBuilderMarket
import offer.rest.BetBuilderRestManager

/**
 * The bet builder markets of an event from the bet builder service; a market or odd that comes
 * without its id (uuid) or value is left out.
 */
class BetBuilderMarketsRepositoryImpl(
    private val restManager: BetBuilderRestManager,
) : BetBuilderMarketsRepository {

    override suspend fun getMarkets(eventId: String): List<BetBuilderMarket> =
        restManager.getMarkets(eventId).markets.orEmpty().mapNotNull { market ->
            val id = market.id ?: return@mapNotNull null
            val odds = market.odds.orEmpty().mapNotNull { odd ->
                val uuid = odd.uuid ?: return@mapNotNull null
                val value = odd.value ?: return@mapNotNull null
                PellaDexOdd(uuid, odd.name.orEmpty(), value)
            }
            BetBuilderMarket(id, market.name ?: id, odds)
        }
}
