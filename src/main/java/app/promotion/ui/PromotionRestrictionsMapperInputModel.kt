package app.promotion.ui

import promotion.model.PromotionState

/**
 * Pairs the promotion with an optional user id for restriction mapping.
 */
data class PromotionRestrictionsMapperInputModel(
    val promotion: PromotionState,
    val userId: String?,
)
