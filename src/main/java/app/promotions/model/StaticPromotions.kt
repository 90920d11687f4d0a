package app.promotions.model

/** The NON_STOP section: the guest banner (null for logged-in users) and the static promotions. */
data class StaticPromotions(
    val guestBanner: Any?,
    val promotions: List<StaticPromotion>?,
)
