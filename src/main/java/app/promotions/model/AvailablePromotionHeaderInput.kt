package app.promotions.model

import app.config.BonusConfig
import com.norrivia.user.feature.promotions.available.model.state.AvailablePromotionsState
import promotion.model.PromotionState

/** The input of one promotion card's header. */
data class AvailablePromotionHeaderInput(
    val config: BonusConfig,
    val promotion: PromotionState,
    val state: AvailablePromotionsState,
    val tableId: String,
    val userId: String?,
)
