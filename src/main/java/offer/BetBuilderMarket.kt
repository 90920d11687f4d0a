package offer

import app.offer.odds.PellaDexOdd

/**
 * One bet builder (≈PellaDex) market of an event: its id, its name and the odds it offers, which
 * may be combined into one bet builder pick.
 */
data class BetBuilderMarket(
    val id: String,
    val name: String,
    val odds: List<PellaDexOdd>,
)
