package app.promotions.model

/** A static (non-stop) promotion as the community content delivers it. */
data class StaticPromotionData(
    val communityId: String,
    val title: String,
    val content: String,
    val ctaLink: String,
)
