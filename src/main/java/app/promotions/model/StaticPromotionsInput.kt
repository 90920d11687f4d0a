package app.promotions.model

/** The static promotions and whether the user is a guest (guests get the login banner). */
data class StaticPromotionsInput(
    val isGuest: Boolean,
    val promotions: List<StaticPromotionData>,
)
