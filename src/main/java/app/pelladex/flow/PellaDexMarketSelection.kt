package app.pelladex.flow

/**
 * One market that the user picked for the bet builder of an event.
 */
data class PellaDexMarketSelection(
    val marketId: String,
)
