/*
 * Carries a promotion's bonus type as the only input for mapping.
 */
package app.promotion.ui

import com.norrivia.user.data.promotions.domain.model.Promotion

data class PromotionBonusIconMapperInputModel(
    val bonusType: Promotion.BonusType,
)
