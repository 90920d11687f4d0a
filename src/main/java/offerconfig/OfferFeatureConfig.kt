package offerconfig

import java.text.NumberFormat

/**
 * What the offer screens take from the remote config and the feature flags: the format that odds
 * are shown in, and whether the market group filter of the odds pages is on.
 */
data class OfferFeatureConfig(
    val oddsFormat: NumberFormat,
    val isMarketGroupFilterEnabled: Boolean = false,
    /** Whether the betslip rows show the event's start time and source line. */
    val showEventStartTime: Boolean = false,
    /**
     * Whether each competition's own super advantage (≈BeltaTix) type decides which of its events
     * get the advantage; off, the live and prematch advantage lists of the offer decide.
     */
    val isBeltaTixEnabled: Boolean = false,
) {
    /** The betslip's row flag ([showEventStartTime]), as the betslip streams read it. */
    val config: Boolean
        get() = showEventStartTime

    /** The odds format, as the specials mappers read it. */
    val numberFormat: NumberFormat
        get() = oddsFormat
}
