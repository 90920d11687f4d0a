package app.promotion.ui

import app.config.BonusConfig
import promotion.model.PromotionState

/**
 * Pairs the promotion state with the bonus config for reward mapping.
 */
data class PromotionRewardMapperInputModel(
    val promotion: PromotionState,
    val config: BonusConfig,
)
