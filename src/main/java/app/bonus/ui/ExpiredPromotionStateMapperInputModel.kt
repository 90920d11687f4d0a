package app.bonus.ui

import app.promotion.models.AvailablePromotion

/**
 * Wraps one available promotion as the expired-state mapper's single input.
 */
data class ExpiredPromotionStateMapperInputModel(val promotion: AvailablePromotion)
