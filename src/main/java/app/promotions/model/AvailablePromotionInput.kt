package app.promotions.model

import app.config.BonusConfig
import com.norrivia.user.feature.promotions.available.model.state.AvailablePromotionsState
import promotion.model.PromotionState

/**
 * One promotion of the promo hub with what its card needs: the config, the screen state and the
 * card's [tableId], which keys its expansion and opt-in state.
 */
data class AvailablePromotionInput(
    val config: BonusConfig,
    val promotion: PromotionState,
    val state: AvailablePromotionsState,
    val tableId: String,
    val userId: String?,
)
