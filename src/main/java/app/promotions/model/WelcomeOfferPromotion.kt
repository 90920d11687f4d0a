package app.promotions.model

/**
 * The welcome offer card of the promo hub. Label and details exclude each other: the label shows
 * with bonus details off, the details with them on and the card expanded.
 */
data class WelcomeOfferPromotion(
    val header: AvailablePromotionHeader,
    val label: WelcomeOfferLabel?,
    val details: WelcomeOfferDetails?,
    val footer: WelcomeOfferFooter,
)
