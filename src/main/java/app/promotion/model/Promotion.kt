package app.promotion.model

/**
 * A promotion of the promo hub as its card mappers read it: the promotion state
 * ([promotion.model.PromotionState]) with its eligibilities, criteria, expiry and terms.
 */
typealias Promotion = promotion.model.PromotionState

/** One qualification criterion of a promotion, as the restriction rows read it. */
typealias QualificationCriteria = promotion.model.QualificationCriterion

/** One eligibility rule of a promotion: its [key] (an ICorePromotionEligibilities value) and its [text]. */
data class PromotionEligibilityModel(
    val key: String,
    val text: String,
)

/** When a promotion ends: [expiresAt] in epoch milliseconds. */
data class PromotionExpiry(val expiresAt: Long)
