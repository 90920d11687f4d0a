package app.offer.state

/**
 * What the offer screens may show: [isRestricted] while the offer may only be shown through its
 * items source (not the legacy repository), [isListEnabled] whether the offer's list view is on.
 */
data class OfferState(
    val isRestricted: Boolean = false,
    val isListEnabled: Boolean = false,
)
