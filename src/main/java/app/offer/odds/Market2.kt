package app.offer.odds

/**
 * A market of an event's bet offer: its odds, an id that stays unique across the event's markets,
 * and the order the offer lists it in. [RegularMarket] is the plain kind.
 */
sealed class Market2 {
    abstract val odds: List<BetOfferGroupsOdd>
    abstract val uniqueId: String
    abstract val order: Long

    /** The ids of the odds of this market. */
    val ids: List<String>
        get() = odds.map { it.uuid }
}
