/*
 * Wraps a single AvailablePromotion as input for the expired promotion state mapper.
 */
package app.bonus.ui

import promotion.model.AvailablePromotion

data class ExpiredPromotionStateMapperInputModel(val promotion: AvailablePromotion)
